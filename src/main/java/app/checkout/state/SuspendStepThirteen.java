/*
 * Continuation that resumes ComposableDefaults.stepThirteen: it stores the resumed value and
 * re-enters stepThirteen with itself as the last argument and null for the other three.
 */
package app.checkout.state;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepThirteen extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposableDefaults owner;

    public SuspendStepThirteen(ComposableDefaults owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // Setting the sign bit makes label negative while leaving its low bits intact.
        this.label |= Integer.MIN_VALUE;
        Object object = owner.stepThirteen(null, null, null, this);
        // A suspended marker is handed straight back; any other value is passed through Result.a.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Result.a(object);
    }
}
