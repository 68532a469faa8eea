/*
 * Empty marker type, implemented by NoOpAnimationMarker and NoOpIncentiveMarker and held by
 * TextFieldLambda.
 */
package app.payment.ui;

public interface ComposableContentFactory {
}
