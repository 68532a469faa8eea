/*
 * Resumption object for DataSource.load: it saves the delivered value, flags the label, and
 * re-enters owner.load with itself. The source field is never touched in this class.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataSource owner;
    public DataSource source;

    public DelegatingContinuation(DataSource dataSource, Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // Returned as is, suspension marker included, with no Result wrapping.
        return this.owner.load(this);
    }
}
