/*
 * Reacts to a three-argument sign-in callback in one of two ways, chosen by variant. Variant 0
 * rewrites the sign-in state in a compare-and-set loop. Any other variant sends
 * NavigateToNoGoogleAccount through the view model's event sender. Only the second argument is
 * read, and it must be an Integer.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import app.navigation.event2.NavigationEvent;
import app.password.PasswordError;
import app.auth.signin.SignInViewState;
import app.state.UiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

public final class LoginErrorHandler implements Function3 {
    public final int variant;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel loginViewModel, int variant) {
        this.variant = variant;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                ((Integer) second).intValue();
                MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
                // The loop retries until compareAndSet succeeds, so a concurrent change is built
                // upon rather than overwritten. A null data payload becomes Success(null).
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    SignInViewState signInViewState = (SignInViewState) ((UiState) value).data;
                    // Marks the sign-in as failed with an invalid e-mail or password error
                    SignInViewState signInViewState2 = signInViewState != null ? SignInViewState.copy(signInViewState, false, false, true, PasswordError.INVALID_EMAIL_OR_PASSWORD, null, null, null, null, null, null, null, 2035) : null;
                    if (mutableStateFlow.compareAndSet(value, new UiState.Success(signInViewState2))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                ((Integer) second).intValue();
                LoginViewModel loginViewModel = this.viewModel;
                // This is the event AuthEventCollector maps to its onNavigateToNoGoogleAccount
                // callback.
                loginViewModel.event.send(ViewModelKt.getViewModelScope(loginViewModel), NavigationEvent.NavigateToNoGoogleAccount.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
