/*
 * Saves the resume state of a suspended BuyFreezePackUseCase.buyFreezePack call: result keeps the
 * resumed value, label keeps the state with its sign bit marking a resume, and invokeSuspend
 * re-enters buyFreezePack with null first and this object.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopFreezeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final BuyFreezePackUseCase useCase;

    public ShopFreezeContinuation(
            BuyFreezePackUseCase useCase,
            Continuation continuation
    ) {
        super(continuation);

        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;

        return useCase.buyFreezePack(null, this);
    }
}
