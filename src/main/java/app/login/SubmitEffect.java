/*
 * Coroutine body that ignores its Unit input and makes the login view model send NavigateToMain.
 * invoke builds a new instance through create and runs invokeSuspend at once. invokeSuspend
 * completes without suspending and returns Unit.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;

import app.navigation.event2.NavigationEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public SubmitEffect(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model reference is copied into the new instance; the value is not kept.
        return new SubmitEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubmitEffect) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoginViewModel loginViewModel = this.viewModel;
        // Sending in the view model's scope ties the send to that scope. AuthEventCollector
        // answers this event by calling onNavigateToMain.
        loginViewModel.event.send(ViewModelKt.getViewModelScope(loginViewModel), NavigationEvent.NavigateToMain.INSTANCE);
        return Unit.INSTANCE;
    }
}
