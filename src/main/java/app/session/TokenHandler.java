/*
 * A coroutine body that AuthStatusHandler passes to StartupRequests.requestAnonymousToken; when it
 * is invoked, it starts StartupViewModel's in-app update.
 */
package app.session;

import ai.melrorex.android.domain.authentication.model.TokenModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TokenHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartupViewModel owner;

    public TokenHandler(StartupViewModel startupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = startupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The TokenModel argument is discarded and the new instance keeps only the owner, so the
        // token's content never changes what runs.
        return new TokenHandler(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenHandler) create((TokenModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any token value, null included, leads to this same call.
        StartupViewModel.startInAppUpdate(this.owner);
        return Unit.INSTANCE;
    }
}
