/*
 * Sets the first boolean flag of the login view model's sign-in state to the Boolean it is called
 * with. The update runs as a compare-and-set retry loop on the view model's shared mutable state
 * flow, so a change made by another writer between the read and the write is not lost.
 */
package app.login;

import app.auth.signin.SignInViewState;
import app.state.UiState;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagUpdater implements Function1 {
    public final int variant;
    public final LoginViewModel viewModel;

    public FlagUpdater(LoginViewModel loginViewModel, int variant) {
        this.variant = variant;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        // Variant 0 and every other variant apply the same update.
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) input).booleanValue();
                MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // A null data payload stays null and gives Success(null). Whatever the
                    // previous state type was, the result is always wrapped in Success.
                    SignInViewState signInViewState = (SignInViewState) ((UiState) value).data;
                    // Copies the state with only the first flag replaced
                    SignInViewState signInViewState2 = signInViewState != null ? SignInViewState.copy(signInViewState, booleanValue, false, false, null, null, null, null, null, null, null, null, 2046) : null;
                    // If another writer replaced the value after it was read, compareAndSet fails
                    // and the loop reads again and retries. For example, input true on
                    // Success(flag false) ends as Success(flag true).
                    if (mutableStateFlow.compareAndSet(value, new UiState.Success(signInViewState2))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                boolean booleanValue2 = ((Boolean) input).booleanValue();
                MutableStateFlow mutableStateFlow2 = this.viewModel.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    SignInViewState signInViewState3 = (SignInViewState) ((UiState) value2).data;
                    SignInViewState signInViewState4 = signInViewState3 != null ? SignInViewState.copy(signInViewState3, booleanValue2, false, false, null, null, null, null, null, null, null, null, 2046) : null;
                    if (mutableStateFlow2.compareAndSet(value2, new UiState.Success(signInViewState4))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
