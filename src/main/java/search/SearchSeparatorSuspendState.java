/*
 * Continuation frame for searchWithSeparators that keeps the resumed result, a state label and a
 * saved SearchWithSeparatorsUseCase between suspensions.
 */
package search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchSeparatorSuspendState extends ContinuationImpl {

    public SearchWithSeparatorsUseCase mapper;
    public Object result;
    public int labelState;
    public final SearchWithSeparatorsUseCase owner;

    public SearchSeparatorSuspendState(SearchWithSeparatorsUseCase searchWithSeparatorsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = searchWithSeparatorsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        // After setting labelState's top bit, so 3 becomes 3 | 0x80000000, it re-enters
        // searchWithSeparators with null and this frame.
        return this.owner.searchWithSeparators(null, this);
    }
}
