/*
 * Holds one eagerly built instance in INSTANCE, and the private constructor allows no other.
 */
package app.compat;

public final class Singleton2 {

    public static final Singleton2 INSTANCE = new Singleton2();

    private Singleton2() { }

}
