/*
 * Holds one shared Defaults object in INSTANCE, and the private constructor allows no other
 * instances.
 */
package app.link;

public final class Defaults {
    public final static Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
