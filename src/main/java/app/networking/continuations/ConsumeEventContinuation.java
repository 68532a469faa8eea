/*
 * Keeps the resumed value and state label for one suspend method of the service; unlike most calls
 * here, service.y takes this object as its first argument, followed by three nulls.
 */
package app.networking.continuations;

import com.stripe.android.networking.a_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsumeEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final a_2 service;

    public ConsumeEventContinuation(a_2 service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.y(this, null, null, null);
        // The suspension marker passes straight back; any other outcome is routed through
        // Result.a.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.a(outcome);
    }
}
