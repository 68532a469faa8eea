/*
 * Keeps the resumable state of a suspended LeaderboardLoader.load call. On resume, invokeSuspend
 * saves the result, flags label and calls load again with this object.
 */
package app.leaderboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
    public Object result;

    public final LeaderboardLoader owner;

    public int label;

    /**
     * Slot for a LeaderboardLoader that load can keep across a suspension; this class itself never
     * assigns it.
     */
    public LeaderboardLoader pending;

    public PendingContinuation(LeaderboardLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
