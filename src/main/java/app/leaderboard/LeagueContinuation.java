/*
 * Stores the resumable state of a suspended GetLeaderboardUserGroupListUseCase.getUserGroupList
 * call. When resumed, invokeSuspend keeps the result and re-enters getUserGroupList with this
 * object.
 */
package app.leaderboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeagueContinuation extends ContinuationImpl {
    public Object result;

    public final GetLeaderboardUserGroupListUseCase owner;

    public int label;

    public LeagueContinuation(GetLeaderboardUserGroupListUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label distinguishes this resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUserGroupList(this);
    }
}
