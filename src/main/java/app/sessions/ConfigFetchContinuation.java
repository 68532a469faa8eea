/*
 * Holds the suspended state of SessionCoordinator.run: the resume label, the last result, and
 * saved values such as a SyncState, so the coroutine can continue from where it stopped.
 */
package app.sessions;

import app.sync.SyncState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object arg;
    public int label;
    public Object result;
    public SyncState savedState;
    public final app.sessions.SessionCoordinator coordinator;

    public ConfigFetchContinuation(app.sessions.SessionCoordinator sessionCoordinator, Continuation continuation) {
        super(continuation);
        this.coordinator = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored on this object before run() is entered again.
        this.result = obj;
        // The high bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.run(this);
    }
}
