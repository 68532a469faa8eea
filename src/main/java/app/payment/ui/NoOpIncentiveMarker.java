/*
 * Stateless ComposableContentFactory singleton; the private constructor means INSTANCE is its one
 * instance.
 */
package app.payment.ui;

public final class NoOpIncentiveMarker implements ComposableContentFactory {
    public static final NoOpIncentiveMarker INSTANCE = new NoOpIncentiveMarker();

    private NoOpIncentiveMarker() {
    }
}
