/*
 * A two-argument suspend body that does nothing: it rethrows a failed input and otherwise returns
 * Unit, and serves as the request body that BuyStreakFreezeHandler and ShowEventCoroutine pass to
 * launchWithLoading.
 */
package app.dradalia;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import app.common.ui.ResultKt;
import app.common.ui.Unit;

public final class EmptyCoroutine extends SuspendLambda implements Function2 {
    public EmptyCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No state is captured, so the Unit argument is dropped.
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
