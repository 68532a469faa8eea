/*
 * Holds the resumed value and state label for one suspend method of the service, and on resumption
 * calls service.m with two null arguments and this object as the continuation.
 */
package app.networking.continuations;

import com.stripe.android.networking.a_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final a_2 service;

    public RefreshSessionContinuation(a_2 service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.m(null, null, this);
        // A suspension marker is returned unchanged; anything else goes through Result.a.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.a(outcome);
    }
}
