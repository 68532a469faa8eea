/*
 * One-argument function that sets the loading-dialog slot in the host RegisterViewModel's state,
 * with variant choosing the value. Variant 0 takes the value from its Boolean argument; any other
 * variant ignores the argument and writes true. Both paths use the same getValue, copy and
 * compareAndSet retry loop as the handlers in this package, and both return Unit.
 */
package app.auth.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import app.register.RegisterViewState;
import app.state.UiState;

public final class ViewModelStateUpdater implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the update driven by the argument, any other value for
     * the fixed update to true.
     */
    public final int variant;
    public final RegisterViewModel host;

    public ViewModelStateUpdater(RegisterViewModel registerViewModel, int i) {
        this.variant = i;
        this.host = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                RegisterViewState registerViewState;
                // The argument must be a non-null Boolean: null fails on unboxing with
                // NullPointerException, and other types fail with ClassCastException. For example,
                // invoke(false) writes false.
                boolean loginFailed = ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = this.host.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                    RegisterViewState registerViewState2 = (RegisterViewState) ((UiState) value).value;
                    if (registerViewState2 != null) {
                        // Only the eleventh argument changes; CheckEmailHandler fills that
                        // position from getShowLoadingDialog().
                        registerViewState = registerViewState2.copy(
                        registerViewState2.getUserName(), registerViewState2.getEmail(), registerViewState2.getPassword(), registerViewState2.getVerifyPassword(),
                        registerViewState2.isInvalidUserName(), registerViewState2.isInvalidEmail(), registerViewState2.isInvalidPassword(), registerViewState2.isInvalidVerifyPassword(), registerViewState2.getPasswordError(), registerViewState2.getVerifyPasswordError(),
                        loginFailed, registerViewState2.getGoogleToken(), registerViewState2.getGoogleDisplayName(), registerViewState2.getGoogleSignInError(), registerViewState2.getExistEmailRegisterType());
                    } else {
                        // A state holding no RegisterViewState is rewritten as Success(null)
                        // rather than left as it was.
                        registerViewState = null;
                    }
                } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(registerViewState)));
                return Unit.INSTANCE;
            // Example: an updater built with variant 1 or 7 writes true here whatever invoke
            // receives, even null.
            default:
                MutableStateFlow mutableStateFlow2 = this.host.mutableState;
                Object value2;
                RegisterViewState registerViewState5;
                do {
                    value2 = mutableStateFlow2.getValue();
                    RegisterViewState registerViewState4 = (RegisterViewState) ((UiState) value2).value;
                    registerViewState5 = registerViewState4 != null ? registerViewState4.copy(
                        registerViewState4.getUserName(), registerViewState4.getEmail(), registerViewState4.getPassword(), registerViewState4.getVerifyPassword(),
                        registerViewState4.isInvalidUserName(), registerViewState4.isInvalidEmail(), registerViewState4.isInvalidPassword(), registerViewState4.isInvalidVerifyPassword(), registerViewState4.getPasswordError(), registerViewState4.getVerifyPasswordError(),
                        true, registerViewState4.getGoogleToken(), registerViewState4.getGoogleDisplayName(), registerViewState4.getGoogleSignInError(), registerViewState4.getExistEmailRegisterType()) : null;
                } while (!mutableStateFlow2.compareAndSet(value2, new UiState.Success(registerViewState5)));
                return Unit.INSTANCE;
        }
    }
}
