/*
 * Saves the state of a suspended LeaderboardUserInfoUseCase.fetchUserInfo call. On resume,
 * invokeSuspend keeps the result and calls fetchUserInfo again with this continuation.
 */
package app.leaderboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserInfoContinuation extends ContinuationImpl {
    public Object result;

    public final LeaderboardUserInfoUseCase owner;

    public int label;

    public UserInfoContinuation(LeaderboardUserInfoUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserInfo(this);
    }
}
