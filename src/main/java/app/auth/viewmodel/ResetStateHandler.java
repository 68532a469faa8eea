/*
 * Coroutine body that clears one flag in the register screen state and then sends a
 * create-account-success event. As in the other handlers, invoke creates a new instance, takes a
 * Unit argument that is ignored, and runs invokeSuspend straight away. The state write completes
 * before the send happens.
 */
package app.auth.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.ResultKt;
import app.register.RegisterViewState;
import app.state.UiState;
import auth.navigation.NavigationEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel viewModel;

    public ResetStateHandler(RegisterViewModel registerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateHandler) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RegisterViewState registerViewState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any state is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object value;
        // Retries until compareAndSet succeeds, rebuilding the copy from whatever state is
        // current, so a concurrent update is not overwritten.
        do {
            value = mutableStateFlow.getValue();
            RegisterViewState registerViewState2 = (RegisterViewState) ((UiState) value).value;
            // Every field is carried over except the eleventh copy argument, which is set to
            // false. CheckEmailHandler fills that slot from getShowLoadingDialog(), so this hides
            // the loading dialog. A null held value yields Success(null).
            registerViewState = registerViewState2 != null ? registerViewState2.copy(
                        registerViewState2.getUserName(), registerViewState2.getEmail(), registerViewState2.getPassword(), registerViewState2.getVerifyPassword(),
                        registerViewState2.isInvalidUserName(), registerViewState2.isInvalidEmail(), registerViewState2.isInvalidPassword(), registerViewState2.isInvalidVerifyPassword(), registerViewState2.getPasswordError(), registerViewState2.getVerifyPasswordError(),
                        false, registerViewState2.getGoogleToken(), registerViewState2.getGoogleDisplayName(), registerViewState2.getGoogleSignInError(), registerViewState2.getExistEmailRegisterType()) : null;
        } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(registerViewState)));
        // The event goes out only after the state write has succeeded.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        analytics.AnalyticsEventBus registerEvents = this.viewModel.event;
        // This NavigationEvent comes from auth.navigation, not app.navigation4.
        registerEvents.send(viewModelScope, NavigationEvent.NavigateToCreateAccountSuccess.INSTANCE);
        return Unit.INSTANCE;
    }
}
