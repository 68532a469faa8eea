/*
 * Bundles the component, launcher contract arguments and SavedStateHandle, all fixed at
 * construction. The public constructor drops its trailing int and delegates to the private one.
 */
package payments.di;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;

/**
 * Holds the component together with the launcher arguments and saved state.
 */
public final class ViewModelFactory {
    /**
     * All three fields are final, unlike ViewModelHolder, where the contract and saved state can
     * be reassigned after construction.
     */
    public final AppComponentImpl appComponent;
    public final GooglePayPaymentMethodLauncherContractV2.a_2 launcherContract;
    public final SavedStateHandle savedStateHandle;

    public ViewModelFactory(
            AppComponentImpl appComponent,
            GooglePayPaymentMethodLauncherContractV2.a_2 launcherContract,
            SavedStateHandle savedStateHandle,
            int ignored) {
        // The ignored int only distinguishes this public signature, and the delegated constructor
        // stores the three references as passed.
        this(appComponent, launcherContract, savedStateHandle);
    }

    private ViewModelFactory(
            AppComponentImpl appComponent,
            GooglePayPaymentMethodLauncherContractV2.a_2 launcherContract,
            SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.launcherContract = launcherContract;
        this.savedStateHandle = savedStateHandle;
    }
}
