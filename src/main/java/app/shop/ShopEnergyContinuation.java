/*
 * Saves the resume state of a suspended BuyEnergyPackUseCase.buyEnergyPack call: result keeps the
 * resumed value, label keeps the state with its sign bit marking a resume, and invokeSuspend
 * re-enters buyEnergyPack with null first and this object.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopEnergyContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final BuyEnergyPackUseCase useCase;

    public ShopEnergyContinuation(
            BuyEnergyPackUseCase useCase,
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

        return useCase.buyEnergyPack(null, this);
    }
}
