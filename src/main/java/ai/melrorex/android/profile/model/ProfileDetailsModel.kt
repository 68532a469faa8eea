/*
 * Holds one immutable profile snapshot: identity and invite strings, counters already held as
 * text, integer activity totals, milestone icon and value pairs, a login flag and an optional
 * notification. The companion factory builds the logged-out variant so callers need not fill every
 * field.
 */
package ai.melrorex.android.profile.model

/**
 * As a data class, equality and copy() cover all 24 fields.
 */
data class ProfileDetailsModel(
    val avatar: String,
    val displayName: String,
    val email: String,
    val inviteLink: String,
    val username: String,
    val leagueName: String,
    val leagueIcon: String,
    val unAuthenticatedTitle: String,
    val unAuthenticatedMessage: String,
    val inviteImage: String,
    val inviteTitle: String,
    val inviteMessage: String,
    val formattedGem: String,
    val formattedDailyStreak: String,
    val formattedXp: String,
    val lessons: Int,
    val minsLearned: Int,
    val ayahsListened: Int,
    val isLogin: Boolean,
    val currentMilestoneIcon: String,
    val currentMilestonePresent: Int,
    val nextMilestoneIcon: String,
    val nextMilestonePresent: Int,
    val notification: ProfileNotificationModel?
) {
    companion object {
        /**
         * Takes the message before the title, and both are passed through unchanged as the only
         * caller-supplied values.
         */
        fun getNotLoginDetails(
            unAuthenticatedMessage: String,
            unAuthenticatedTitle: String
        ): ProfileDetailsModel {
            // Text fields become empty strings and numbers zero, but the three formatted counters
            // become "0" so they still read as numbers.
            return ProfileDetailsModel(
                avatar = "",
                displayName = "",
                email = "",
                inviteLink = "",
                username = "",
                leagueName = "",
                leagueIcon = "",
                unAuthenticatedTitle = unAuthenticatedTitle,
                unAuthenticatedMessage = unAuthenticatedMessage,
                inviteImage = "",
                inviteTitle = "",
                inviteMessage = "",
                formattedGem = "0",
                formattedDailyStreak = "0",
                formattedXp = "0",
                lessons = 0,
                minsLearned = 0,
                ayahsListened = 0,
                isLogin = false,
                currentMilestoneIcon = "",
                currentMilestonePresent = 0,
                nextMilestoneIcon = "",
                nextMilestonePresent = 0,
                notification = null
            )
        }
    }
}
