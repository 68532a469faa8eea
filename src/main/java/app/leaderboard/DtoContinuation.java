/*
 * Holds the saved state of a suspended LeaderboardConfigUseCase.fetchConfig call. invokeSuspend
 * stores the resumed result and hands this object back to fetchConfig.
 */
package app.leaderboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DtoContinuation extends ContinuationImpl {
    public Object result;

    public final LeaderboardConfigUseCase owner;

    public int label;

    public DtoContinuation(LeaderboardConfigUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered call it is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
