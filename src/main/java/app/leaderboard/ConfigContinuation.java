/*
 * Keeps the resumable state of a suspended LeaderboardStandingUseCase.fetchStandings call. On
 * resume, invokeSuspend saves the result and re-enters fetchStandings with this same object.
 */
package app.leaderboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;

    public final LeaderboardStandingUseCase owner;

    public int label;

    public ConfigContinuation(LeaderboardStandingUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStandings(this);
    }
}
