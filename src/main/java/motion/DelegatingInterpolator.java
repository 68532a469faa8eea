/*
 * Adapts an EasingCurve to Android's Interpolator by forwarding each input fraction to interpolate
 * and narrowing the double result to float. The constructor keeps just the curve.
 */
package motion;

import android.view.animation.Interpolator;

import easing.EasingCurve;

public class DelegatingInterpolator implements Interpolator {
    public final EasingCurve delegate;

    public DelegatingInterpolator(InterpolatorSource interpolatorSource, EasingCurve easingCurve) {
        this.delegate = easingCurve;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.delegate.interpolate(f);
    }
}
