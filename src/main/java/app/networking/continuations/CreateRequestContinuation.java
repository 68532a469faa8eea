/*
 * Resumption object for one suspend method of the service: it saves the delivered value, flags the
 * label, and re-enters service.g with three nulls and itself as continuation. The repository,
 * resultHandler and items fields are never read or written in this class.
 */
package app.networking.continuations;

import com.stripe.android.networking.a_2;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import payments.PaymentIntentRequest;

public final class CreateRequestContinuation extends ContinuationImpl {
    public a_2 repository;
    public PaymentIntentRequest.ResultHandler resultHandler;
    public List items;
    public Object result;
    public int label;
    public final a_2 service;

    public CreateRequestContinuation(a_2 service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.g(null, null, null, this);
        // A suspension marker is returned as is; any other outcome goes through Result.a.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result.a(outcome);
    }
}
