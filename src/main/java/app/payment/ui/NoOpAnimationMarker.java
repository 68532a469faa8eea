/*
 * Stateless ComposableContentFactory value; the private constructor leaves INSTANCE as its only
 * instance.
 */
package app.payment.ui;

public final class NoOpAnimationMarker implements ComposableContentFactory {
    public static final NoOpAnimationMarker INSTANCE = new NoOpAnimationMarker();

    private NoOpAnimationMarker() {
    }
}
