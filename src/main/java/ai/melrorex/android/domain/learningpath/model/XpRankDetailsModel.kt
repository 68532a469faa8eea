/*
 * Read-only snapshot of total and league XP, league rank and icon, plus enable and login flags.
 */
package ai.melrorex.android.domain.learningpath.model

data class XpRankDetailsModel(
    val totalXp: Int,
    val leagueXp: Int,
    val leagueName: String,
    val leagueRank: Int,
    val leagueIcon: String,
    val isEnable : Boolean,
    val isLogin : Boolean
)
