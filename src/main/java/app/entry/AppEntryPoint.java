/*
 * Declares an entry-point type that adds nothing beyond the inherited p0_2 contract.
 */
package app.entry;

import di.p0_2;

public interface AppEntryPoint extends p0_2 {

}
