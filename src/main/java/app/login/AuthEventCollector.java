/*
 * Handles one emitted action event per run and turns the two navigation events into calls of the
 * screen's navigation callbacks. invoke builds a fresh instance through create, stores the event
 * in currentEvent, then runs invokeSuspend on that instance. The two State holders are shared by
 * reference across those instances.
 */
package app.login;

import androidx.compose.runtime.State;

import analytics.ActionEvent;

import kotlin.ResultKt;
import kotlin.Unit;

import app.navigation.event2.NavigationEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object currentEvent;
    public final State onNavigateToMain;
    public final State onNavigateToNoGoogleAccount;

    public AuthEventCollector(State<? extends Function0> onNavigateToMain, State<? extends Function0> onNavigateToNoGoogleAccount, Continuation continuation) {
        super(2, continuation);
        this.onNavigateToMain = onNavigateToMain;
        this.onNavigateToNoGoogleAccount = onNavigateToNoGoogleAccount;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        // Each event gets its own instance, so the currentEvent of one run is never seen by
        // another.
        AuthEventCollector authEventCollector = new AuthEventCollector(this.onNavigateToMain, this.onNavigateToNoGoogleAccount, continuation);
        authEventCollector.currentEvent = event;
        return authEventCollector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((AuthEventCollector) create((ActionEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionEvent actionEvent = (ActionEvent) this.currentEvent;
        // Callbacks are read from their State at dispatch time, so the function held there at that
        // moment is the one called. Any other event is ignored and the run just returns Unit.
        if (actionEvent instanceof NavigationEvent.NavigateToMain) {
            ((Function0) this.onNavigateToMain.getValue()).invoke();
        } else if (actionEvent instanceof NavigationEvent.NavigateToNoGoogleAccount) {
            ((Function0) this.onNavigateToNoGoogleAccount.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
