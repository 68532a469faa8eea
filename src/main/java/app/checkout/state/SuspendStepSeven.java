/*
 * Continuation that resumes ComposableDefaults.stepSeven: it stores the resumed value and
 * re-enters stepSeven with null followed by itself as the continuation argument.
 */
package app.checkout.state;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepSeven extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposableDefaults owner;

    public SuspendStepSeven(ComposableDefaults owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        // Setting the sign bit makes label negative while leaving its low bits intact.
        this.label |= Integer.MIN_VALUE;
        Object object = owner.stepSeven(null, this);
        // A suspended marker is handed straight back; any other value is passed through Result.a.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Result.a(object);
    }
}
