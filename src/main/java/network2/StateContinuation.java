package network2;

import app.base.CallbackRegistrar;
import coroutine2.ErrorReporterHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Suspension frame for ApiCaller.call. Its fields keep the call's locals alive across a
 * suspension point.
 */
public final class StateContinuation extends ContinuationImpl {

    public ErrorReporterHolder result;
    public int label;

    public CallbackRegistrar flow;
    public Function2 block;

    public Object lastValue;
    public int labelBits;
    public final ApiCaller owner;

    public StateContinuation(ApiCaller owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit marks this as a resumption, so call continues from label
        // instead of starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
