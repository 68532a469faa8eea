/*
 * Suspend lambda that builds the LeaderboardDetailsModel for a user who is not signed in, from a
 * LeaderboardConfigModel that may be null. Only the rank icons, the default avatar and the
 * unauthenticated message and title come from the config, and each defaults to an empty string.
 * Every other field is a fixed placeholder. invoke casts the argument, create stores it in a fresh
 * instance, and invokeSuspend does the mapping without suspending.
 */
package app.leaderboard;

import ai.melrorex.android.domain.leaderboard.model.LeaderboardConfigModel;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardDetailsModel;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeaderboardDetailsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Config for this invocation; each invoke builds a new instance through create.
     */
    public Object input;

    public LeaderboardDetailsMapper(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LeaderboardDetailsMapper mapper = new LeaderboardDetailsMapper(completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return (
                (LeaderboardDetailsMapper) create((LeaderboardConfigModel)
                        value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String unAuthenticatedTitle;
        String title;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before the config is read.
        ResultKt.throwOnFailure(result);
        LeaderboardConfigModel config = (LeaderboardConfigModel) this.input;
        // Starts empty and is replaced only when the config supplies a non-null title, the same
        // defaulting the other fields get through their if/else pairs.
        title = "";

        String firstRankIcon;
        if (config != null) {
            firstRankIcon = config.getFirstRankIcon();
        } else {
            firstRankIcon = null;
        }
        String firstIcon;
        if (firstRankIcon == null) {
            firstIcon = "";
        } else {
            firstIcon = firstRankIcon;
        }

        String secondRankIcon;
        if (config != null) {
            secondRankIcon = config.getSecondRankIcon();
        } else {
            secondRankIcon = null;
        }
        String secondIcon;
        if (secondRankIcon == null) {
            secondIcon = "";
        } else {
            secondIcon = secondRankIcon;
        }

        String thirdRankIcon;
        if (config != null) {
            thirdRankIcon = config.getThirdRankIcon();
        } else {
            thirdRankIcon = null;
        }
        String thirdIcon;
        if (thirdRankIcon == null) {
            thirdIcon = "";
        } else {
            thirdIcon = thirdRankIcon;
        }

        String defaultAvatar;
        if (config != null) {
            defaultAvatar = config.getDefaultAvatar();
        } else {
            defaultAvatar = null;
        }
        String avatar;
        if (defaultAvatar == null) {
            avatar = "";
        } else {
            avatar = defaultAvatar;
        }

        String unAuthenticatedMessage;
        if (config != null) {
            unAuthenticatedMessage = config.getUnAuthenticatedMessage();
        } else {
            unAuthenticatedMessage = null;
        }
        String message;
        if (unAuthenticatedMessage == null) {
            message = "";
        } else {
            message = unAuthenticatedMessage;
        }

        if (config != null) {
            unAuthenticatedTitle = config.getUnAuthenticatedTitle();
        } else {
            unAuthenticatedTitle = null;
        }

        if (unAuthenticatedTitle != null) {
            title = unAuthenticatedTitle;
        }

        // Status is always UNAUTHENTICATED, with an empty persistent list, "" and null, the string
        // "0", and zeros or empty strings in the remaining numeric and text slots. The six
        // config-derived values fill the last six positions in the order three icons, avatar,
        // message, title. For example, a null config puts six empty strings there.
        return new LeaderboardDetailsModel(LeaderboardStatus.UNAUTHENTICATED, ExtensionsKt.persistentListOf(), "", null, "0", 0, "", "", "", "", "", 0,
                0, "", "", 0, 0, 0, firstIcon, secondIcon, thirdIcon, avatar, message, title);
    }
}
