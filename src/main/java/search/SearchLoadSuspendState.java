/*
 * Continuation frame for getSavedJuzItems that keeps the resumed result and a state label between
 * suspensions.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchLoadSuspendState extends ContinuationImpl {

    public Object result;
    public int labelState;
    public final GetSavedJuzItemsUseCase owner;

    public SearchLoadSuspendState(GetSavedJuzItemsUseCase getSavedJuzItemsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = getSavedJuzItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelState, so 1 becomes 1 | 0x80000000, then re-enters
        // getSavedJuzItems with this frame.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.getSavedJuzItems(this);
    }
}
