package app.login;

import androidx.compose.runtime.State;

import analytics.ActionEvent;

import app.common.ui.ResultKt;
import app.common.ui.Unit;

import app.navigation.event2.NavigationEvent;

import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import functions.ComposeNodeFactory;
import functions.Function2;

/**
 * Collects action events and calls the matching navigation callback; create gives each event its
 * own instance.
 */
public final class AuthEventCollector extends SuspendLambda implements Function2 {
    public Object currentEvent;
    public final State onNavigateToMain;
    public final State onNavigateToNoGoogleAccount;

    public AuthEventCollector(State<? extends ComposeNodeFactory> onNavigateToMain, State<? extends ComposeNodeFactory> onNavigateToNoGoogleAccount, Continuation continuation) {
        super(2, continuation);
        this.onNavigateToMain = onNavigateToMain;
        this.onNavigateToNoGoogleAccount = onNavigateToNoGoogleAccount;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        // A fresh instance per event keeps currentEvent from being shared between runs.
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
        // The callbacks are read from State when the event arrives, so the latest lambdas are
        // used.
        ActionEvent actionEvent = (ActionEvent) this.currentEvent;
        // Events other than these two navigation events fall through and are ignored.
        if (actionEvent instanceof NavigationEvent.NavigateToMain) {
            ((ComposeNodeFactory) this.onNavigateToMain.getValue()).invoke();
        } else if (actionEvent instanceof NavigationEvent.NavigateToNoGoogleAccount) {
            ((ComposeNodeFactory) this.onNavigateToNoGoogleAccount.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
