/*
 * Keeps the resume label and the last result for SessionRefresher.refresh while it is suspended.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionRefresher refresher;

    public SessionRefreshContinuation(app.sessions.SessionRefresher sessionRefresher, Continuation continuation) {
        super(continuation);
        this.refresher = sessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Enters refresh() again with null as its first argument and this object as the
        // continuation. The value refresh() returns, which may be the suspended marker, is handed
        // back to the caller.
        return this.refresher.refresh(null, this);
    }
}
