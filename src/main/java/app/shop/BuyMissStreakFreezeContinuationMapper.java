/*
 * Saves the resume state of a suspended LoadShopPacksUseCase.loadShopPacks call: result keeps the
 * value delivered on resume, label keeps the state with its sign bit marking a resume, and
 * invokeSuspend re-enters loadShopPacks with null first and this object as the continuation.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuyMissStreakFreezeContinuationMapper extends ContinuationImpl {
    public Object result;

    public int label;

    public final LoadShopPacksUseCase useCase;

    public BuyMissStreakFreezeContinuationMapper(
            LoadShopPacksUseCase useCase,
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

        return useCase.loadShopPacks(null, this);
    }
}
