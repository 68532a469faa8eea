/*
 * Coroutine body that takes a CheckEmailModel and decides where registration goes after an email
 * check. invoke builds a fresh instance through create, which stores the model, then runs
 * invokeSuspend with Unit. If the model reports the email as available, it sends a
 * register-password navigation event on the view model's event bus. Otherwise it first writes the
 * model's register type into the view model's RegisterViewState and then sends an email-exists
 * event. Both sends use the view model's coroutine scope.
 */
package app.auth.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ai.melrorex.android.domain.authentication.model.CheckEmailModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.ResultKt;
import app.navigation4.NavigationEvent;
import app.register.RegisterViewState;
import app.state.UiState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CheckEmailHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final RegisterViewModel viewModel;

    public CheckEmailHandler(RegisterViewModel registerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CheckEmailModel and the second to Continuation; an argument
        // of the wrong type throws ClassCastException.
        return ((CheckEmailHandler) create((CheckEmailModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckEmailHandler checkEmailHandler = new CheckEmailHandler(this.viewModel, continuation);
        checkEmailHandler.model = obj;
        return checkEmailHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RegisterViewState registerViewState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs after an
        // error.
        ResultKt.throwOnFailure(obj);
        final CheckEmailModel checkEmailModel = (CheckEmailModel) this.model;
        if (checkEmailModel.isAvailable()) {
            this.viewModel.event.send(ViewModelKt.getViewModelScope(this.viewModel), NavigationEvent.NavigateToRegisterPassword.INSTANCE);
        } else {
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object value;
            // Read, build, compareAndSet loop: if another writer changes the state between
            // getValue and compareAndSet, the set fails and the copy is rebuilt from the newer
            // value.
            do {
                value = mutableStateFlow.getValue();
                RegisterViewState registerViewState2 = (RegisterViewState) ((UiState) value).value;
                // Copies every field unchanged except the last, which is replaced by the model's
                // register type; a null held value stays null and is still wrapped as Success.
                registerViewState = registerViewState2 != null ? registerViewState2.copy(
                        registerViewState2.getUserName(), registerViewState2.getEmail(), registerViewState2.getPassword(), registerViewState2.getVerifyPassword(),
                        registerViewState2.isInvalidUserName(), registerViewState2.isInvalidEmail(), registerViewState2.isInvalidPassword(), registerViewState2.isInvalidVerifyPassword(), registerViewState2.getPasswordError(), registerViewState2.getVerifyPasswordError(),
                        registerViewState2.getShowLoadingDialog(), registerViewState2.getGoogleToken(), registerViewState2.getGoogleDisplayName(), registerViewState2.getGoogleSignInError(), checkEmailModel.getRegisterType()) : null;
            } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(registerViewState)));
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
            analytics.AnalyticsEventBus registerEvents = this.viewModel.event;
            NavigationEvent.NavigateToEmailExist emailExistEvent = NavigationEvent.NavigateToEmailExist.INSTANCE;
            registerEvents.send(viewModelScope, emailExistEvent);
        }
        return Unit.INSTANCE;
    }
}
