/*
 * Immutable state holding total XP, league standing and enable/login flags, defaulting to zero,
 * empty or false.
 */
package xp.topsheet

data class XpTopSheetViewState(
    val totalXp: Int = 0,
    val leagueXp: Int = 0,
    val leagueName: String = "",
    val leagueRank: Int = 0,
    val leagueIcon: String = "",
    val isEnable: Boolean = false,
    val isLogin: Boolean = false
)
