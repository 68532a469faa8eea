/*
 * A memberless Source shared through INSTANCE; its constructor is private.
 */
package app.injection.factories;

public final class NoOpSource implements Source {
    public static final NoOpSource INSTANCE = new NoOpSource();

    private NoOpSource() {
    }
}
