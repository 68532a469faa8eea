/*
 * Stateless singleton; the private constructor leaves INSTANCE as its sole instance.
 */
package app.common;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();

    private SharedInstances() {
    }
}
