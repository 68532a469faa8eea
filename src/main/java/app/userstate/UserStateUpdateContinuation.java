/*
 * Suspension frame for StreakModalUseCase.execute. It keeps owner and isLoaded across suspension,
 * and resuming stores the result and re-enters execute with this frame.
 */
package app.userstate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserStateUpdateContinuation extends ContinuationImpl {
    public final StreakModalUseCase owner2;
    public Object result;
    public boolean isLoaded;

    public StreakModalUseCase owner;

    public int label;

    public UserStateUpdateContinuation(StreakModalUseCase streakModalUseCase, Continuation continuation) {
        super(continuation);
        this.owner2 = streakModalUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, which marks the call as a
        // resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.execute(this);
    }
}
