/*
 * Stateless type whose only instance is INSTANCE; the private constructor blocks any other.
 */
package config;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {
    }
}
