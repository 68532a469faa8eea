/*
 * Suspend lambda that takes a String and does nothing with it. create keeps no reference to the
 * value and invokeSuspend just returns Unit, so a call has no effect beyond rethrowing a failed
 * resume.
 */
package app.leaderboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpStringLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoOpStringLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The String cast still runs, so a non-String argument throws ClassCastException even
        // though the value is ignored.
        return (
                (NoOpStringLambda) create((String)
                        value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
