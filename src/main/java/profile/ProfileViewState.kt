/*
 * Holds one immutable snapshot of the profile screen's values, and because it is a data class,
 * copy can produce an updated instance that changes only some fields.
 */
package profile

/**
 * Every parameter has a default, so ProfileViewState() builds a valid instance: formatted counters
 * start as the text "0", numeric counts as 0, and isLogin and isShowingInviteDialog as false.
 */
data class ProfileViewState(
    val avatar: String = "",
    val displayName: String = "",
    val email: String = "",
    val username: String = "",
    val leagueName: String = "",
    val leagueIcon: String = "",
    val unAuthenticatedTitle: String = "",
    val unAuthenticatedMessage: String = "",
    val inviteLink: String = "",
    val inviteImage: String = "",
    val inviteTitle: String = "",
    val inviteMessage: String = "",
    val formattedGem: String = "0",
    val formattedDailyStreak: String = "0",
    val formattedXp: String = "0",
    val lessons: Int = 0,
    val minsLearned: Int = 0,
    val ayahsListened: Int = 0,
    val isLogin: Boolean = false,
    val isShowingInviteDialog: Boolean = false,
    val currentMilestoneIcon: String = "",
    val currentMilestonePresent: Int = 0,
    val nextMilestoneIcon: String = "",
    val nextMilestonePresent: Int = 0,
)
