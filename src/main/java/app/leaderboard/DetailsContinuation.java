/*
 * Carries the state of a suspended LeaderboardLeagueListUseCase.fetchLeagueList call between
 * suspension points. On resume, invokeSuspend records the result and calls fetchLeagueList again
 * with this object.
 */
package app.leaderboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetailsContinuation extends ContinuationImpl {
    public Object result;

    public final LeaderboardLeagueListUseCase owner;

    public int label;

    public DetailsContinuation(LeaderboardLeagueListUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags this call as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLeagueList(this);
    }
}
