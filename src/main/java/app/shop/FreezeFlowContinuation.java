/*
 * Saves the resume state of a suspended ShopPacksRefresher.fetch call: result keeps the value
 * delivered on resume, label keeps the state with its sign bit marking a resume, and invokeSuspend
 * re-enters fetch with this object.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FreezeFlowContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ShopPacksRefresher refresher;

    public FreezeFlowContinuation(
            ShopPacksRefresher refresher,
            Continuation continuation
    ) {
        super(continuation);

        this.refresher = refresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;

        return refresher.fetch(this);
    }
}
