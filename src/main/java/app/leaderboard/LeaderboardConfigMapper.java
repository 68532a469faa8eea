/*
 * Suspend lambda that turns a LeaderboardConfigDTO, possibly null, into a LeaderboardConfigModel.
 * invoke casts its first argument to the DTO, and create builds a fresh instance holding it in
 * input. invokeSuspend then reads the six string fields, replacing each missing value with an
 * empty string. A null DTO therefore yields a model whose fields are all empty strings.
 */
package app.leaderboard;

import ai.melrorex.android.data.leaderboard.model.LeaderboardConfigDTO;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardConfigModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeaderboardConfigMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The DTO this instance maps; each invoke gets its own instance through create, so one call's
     * input is not seen by another.
     */
    public Object input;

    public LeaderboardConfigMapper(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LeaderboardConfigMapper mapper = new LeaderboardConfigMapper(completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a LeaderboardConfigDTO fails here with ClassCastException before any
        // mapping, while null passes the cast and is handled below.
        return (
                (LeaderboardConfigMapper) create((LeaderboardConfigDTO)
                        value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String secondRankIcon;
        String thirdRankIcon;
        String defaultAvatar;
        String mustLoginFirstMessage;
        String mustLoginFirstTitle;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so mapping only runs on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        LeaderboardConfigDTO config = (LeaderboardConfigDTO) this.input;
        String firstRankIcon;
        if (config != null) {
            firstRankIcon = config.getFirstRankIcon();
        } else {
            firstRankIcon = null;
        }

        if (firstRankIcon == null) {
            firstRankIcon = "";
        }

        if (config != null) {
            secondRankIcon = config.getSecondRankIcon();
        } else {
            secondRankIcon = null;
        }

        if (secondRankIcon == null) {
            secondRankIcon = "";
        }

        if (config != null) {
            thirdRankIcon = config.getThirdRankIcon();
        } else {
            thirdRankIcon = null;
        }

        if (thirdRankIcon == null) {
            thirdRankIcon = "";
        }

        if (config != null) {
            defaultAvatar = config.getDefaultAvatar();
        } else {
            defaultAvatar = null;
        }

        if (defaultAvatar == null) {
            defaultAvatar = "";
        }

        if (config != null) {
            // The result parameter is reused as scratch space for the message; it was already
            // checked above, so overwriting it changes nothing else.
            result = config.getMustLoginFirstMessage();
        } else {
            result = null;
        }

        mustLoginFirstMessage = (String) result;
        if (mustLoginFirstMessage == null) {
            mustLoginFirstMessage = "";
        }

        if (config != null) {
            mustLoginFirstTitle = config.getMustLoginFirstTitle();
        } else {
            mustLoginFirstTitle = null;
        }

        if (mustLoginFirstTitle == null) {
            mustLoginFirstTitle = "";
        }

        // Arguments are positional and the avatar comes first here, unlike the reading order
        // above; keep them aligned with the model's constructor when adding a field.
        return new LeaderboardConfigModel(defaultAvatar, firstRankIcon, secondRankIcon, thirdRankIcon, mustLoginFirstMessage, mustLoginFirstTitle);
    }
}
