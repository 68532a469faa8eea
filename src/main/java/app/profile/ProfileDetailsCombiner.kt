/*
 * Casts the positional results of the profile loads to their models and flattens them into the one
 * model that the signed-in profile screen draws. The order of the array is the contract: each
 * index is read as one fixed type, so a result at the wrong index fails with a ClassCastException.
 * Only the invite page may be absent, and its texts then become empty.
 */
package app.profile

import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserInfoModel
import ai.melrorex.android.domain.userInfo.model.UserAyahActivityStatusModel
import ai.melrorex.android.profile.model.MilestoneStateModel
import ai.melrorex.android.profile.model.ProfileDetailsModel
import ai.melrorex.android.profile.model.ProfileModel
import ai.melrorex.android.profile.model.UserProgress

/**
 * Builds the signed-in profile page from the seven results that [ProfileScreenUseCases] loads, in
 * their order: profile, league info, listening activity, invite page (may be null), milestones,
 * activity (gems, streak, XP) and progress.
 */
class ProfileDetailsCombiner : suspend (Array<Any?>) -> ProfileDetailsModel {
    /**
     * The array needs at least seven entries; a shorter one throws before anything is mapped.
     */
    override suspend fun invoke(responses: Array<Any?>): ProfileDetailsModel {
        val userInfo = responses[0] as ProfileModel
        val leaderboardInfo = responses[1] as LeaderboardUserInfoModel
        val ayahState = responses[2] as UserAyahActivityStatusModel
        // Only this cast admits null. Every other entry is cast to a non-null type, so a null at
        // any other index throws.
        val invitePage = responses[3] as PageInfo?
        val milestones = responses[4] as MilestoneStateModel
        val activityState = responses[5] as UserActivityStateModel
        val progress = responses[6] as UserProgress
        // The unauthenticated texts stay empty and isLogin is true, because this path builds only
        // the signed-in page.
        return ProfileDetailsModel(
            avatar = userInfo.avatar,
            displayName = userInfo.displayName,
            email = userInfo.email,
            inviteLink = userInfo.inviteLink,
            username = userInfo.username,
            leagueName = leaderboardInfo.name,
            leagueIcon = leaderboardInfo.imageUrl,
            unAuthenticatedTitle = "",
            unAuthenticatedMessage = "",
            inviteImage = invitePage?.image ?: "",
            inviteTitle = invitePage?.title ?: "",
            inviteMessage = invitePage?.desc ?: "",
            formattedGem = activityState.formattedGem,
            formattedDailyStreak = activityState.formattedDailyStreak,
            formattedXp = activityState.formattedXp,
            lessons = progress.lessonCount,
            minsLearned = progress.duration,
            ayahsListened = ayahState.listenedCount,
            isLogin = true,
            currentMilestoneIcon = milestones.current.icon,
            currentMilestonePresent = milestones.current.present,
            nextMilestoneIcon = milestones.next.icon,
            nextMilestonePresent = milestones.next.present,
            notification = userInfo.notification,
        )
    }
}
