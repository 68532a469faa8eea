/*
 * Continuation frame for fetchSearchItems that keeps the resumed result, a state label and a saved
 * GetSearchItemsUseCase between suspensions.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRepositorySuspendState extends ContinuationImpl {

    public GetSearchItemsUseCase repository;
    public Object result;
    public int labelState;
    public final GetSearchItemsUseCase owner;

    public SearchRepositorySuspendState(GetSearchItemsUseCase getSearchItemsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = getSearchItemsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelState, so 2 becomes 2 | 0x80000000, then re-enters
        // fetchSearchItems with this frame.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchSearchItems(this);
    }
}
