/*
 * Contract for an object that can tell whether it is currently enabled.
 */
package app.flow;

public interface Enableable {

    boolean isEnabled();

}
