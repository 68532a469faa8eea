/*
 * Coroutine body that sends NavigationEvent.NavigateToMain on the RegisterViewModel's event bus,
 * within the view model's coroutine scope. invoke makes a new instance through create and runs it
 * at once, so each call is independent.
 */
package app.auth.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.ResultKt;
import app.navigation4.NavigationEvent;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateToHomeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel viewModel;

    public NavigateToHomeHandler(RegisterViewModel registerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit, or a ClassCastException is thrown; it carries no data,
        // and create ignores it.
        return ((NavigateToHomeHandler) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToHomeHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any event is sent.
        ResultKt.throwOnFailure(obj);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        analytics.AnalyticsEventBus registerEvents = this.viewModel.event;
        NavigationEvent.NavigateToMain navigateToMain = NavigationEvent.NavigateToMain.INSTANCE;
        // No state is changed here; this single send is the only effect.
        registerEvents.send(viewModelScope, navigateToMain);
        return Unit.INSTANCE;
    }
}
