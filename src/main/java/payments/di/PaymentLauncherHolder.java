/*
 * Wraps a single s_2 launcher so that it can be passed wherever a PaymentLauncherSource is
 * expected.
 */
package payments.di;

import com.stripe.android.googlepaylauncher.s_2;

public final class PaymentLauncherHolder implements PaymentLauncherSource {
    public final s_2 launcher;

    public PaymentLauncherHolder(s_2 launcher) {
        this.launcher = launcher;
    }
}
