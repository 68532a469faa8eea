/*
 * Resumption object for one suspend method of the service: it records the delivered value, flags
 * the label, and calls service.r again with three nulls and itself as continuation. The parser
 * field is never read or written in this class.
 */
package app.networking.continuations;

import com.stripe.android.core.model.parsers.ModelJsonParser;
import com.stripe.android.networking.a_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseResponseContinuation extends ContinuationImpl {
    public ModelJsonParser parser;
    public Object result;
    public int label;
    public final a_2 service;

    public ParseResponseContinuation(a_2 service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        a_2.b_2 companion = a_2.j_4;
        Object outcome = this.service.r(null, null, null, this);
        // The suspension marker goes back unchanged so the caller suspends too; other outcomes go
        // through Result.a.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.a(outcome);
    }
}
