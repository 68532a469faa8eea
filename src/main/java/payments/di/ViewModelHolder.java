/*
 * Fixes the component at construction and lets callers assign the launcher contract and saved
 * state later. Both of those fields start null.
 */
package payments.di;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;

/**
 * Mutable holder for the launcher arguments and saved state.
 */
public final class ViewModelHolder {
    public final AppComponentImpl appComponent;
    public GooglePayPaymentMethodLauncherContractV2.a_2 launcherContract;
    public SavedStateHandle savedStateHandle;

    /**
     * The int argument is discarded, so only the component is captured here.
     */
    public ViewModelHolder(AppComponentImpl appComponent, int ignored) {
        this(appComponent);
    }

    private ViewModelHolder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
