/*
 * Reacts to an AuthenticationStatus value for StartupViewModel. When the status is
 * UNAUTHENTICATED, it asks StartupRequests for an anonymous token and passes along StateUpdater
 * variant 1 and a TokenHandler, which itself starts the in-app update. Any other status starts the
 * in-app update directly. Each invoke builds a fresh instance through create, so the status lives
 * with that one run.
 */
package app.session;

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.request2.ApiRequests;

public final class AuthStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final StartupViewModel owner;

    public AuthStatusHandler(StartupViewModel startupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = startupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Making a new instance per value keeps the status field private to that run, while the
        // owner is shared by every instance.
        AuthStatusHandler authStatusHandler = new AuthStatusHandler(this.owner, continuation);
        authStatusHandler.status = obj;
        return authStatusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AuthenticationStatus; any other type makes the cast throw
        // ClassCastException.
        return ((AuthStatusHandler) create((AuthenticationStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AuthenticationStatus authenticationStatus = AuthenticationStatus.UNAUTHENTICATED;
        StartupViewModel startupViewModel = this.owner;
        // Any value other than UNAUTHENTICATED, null included, skips the token request and goes
        // straight to the in-app update.
        if (((AuthenticationStatus) this.status) == authenticationStatus) {
            startupViewModel.getClass();
            StartupRequests.requestAnonymousToken(startupViewModel, new StateUpdater(startupViewModel, 1), new TokenHandler(startupViewModel, null));
        } else {
            StartupViewModel.startInAppUpdate(startupViewModel);
        }
        return Unit.INSTANCE;
    }
}
