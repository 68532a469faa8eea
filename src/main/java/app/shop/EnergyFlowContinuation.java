/*
 * Saves the resume state of a suspended ShopPacksFetcher.fetch call: result keeps the value
 * delivered on resume, label keeps the state with its sign bit marking a resume, and invokeSuspend
 * re-enters fetch with this object.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnergyFlowContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ShopPacksFetcher fetcher;

    public EnergyFlowContinuation(
            ShopPacksFetcher fetcher,
            Continuation continuation
    ) {
        super(continuation);

        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;

        return fetcher.fetch(this);
    }
}
