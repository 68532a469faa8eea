/*
 * Marker interface that extends Provider and adds no members.
 */
package builtins;

import descriptors.Provider;

public interface ProviderInterface extends Provider {
}
