/*
 * Continuation frame for searchByQuery that keeps the resumed result, a state label and a saved
 * SearchPagedUseCase between suspensions.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchPageSuspendState extends ContinuationImpl {

    public SearchPagedUseCase mapper;
    public Object result;
    public int labelState;
    public final SearchPagedUseCase owner;

    public SearchPageSuspendState(SearchPagedUseCase searchPagedUseCase, Continuation continuation) {
        super(continuation);
        this.owner = searchPagedUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        // After setting labelState's top bit, it re-enters searchByQuery with null, 0 and this
        // frame.
        return this.owner.searchByQuery(null, 0, this);
    }
}
