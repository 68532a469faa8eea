/*
 * Coroutine body that, each time it runs with a Unit value, asks the login view model to send the
 * NavigateToMain event. invoke creates a fresh instance and runs invokeSuspend, which does not
 * suspend and returns Unit.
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

public final class ClearErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public ClearErrorEffect(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped; only the view model is carried over to the new instance.
        return new ClearErrorEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearErrorEffect) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoginViewModel loginViewModel = this.viewModel;
        // The event is sent in the view model's own scope, so its delivery depends on that scope.
        // NavigateToMain is the event AuthEventCollector turns into its onNavigateToMain call.
        loginViewModel.event.send(ViewModelKt.getViewModelScope(loginViewModel), NavigationEvent.NavigateToMain.INSTANCE);
        return Unit.INSTANCE;
    }
}
