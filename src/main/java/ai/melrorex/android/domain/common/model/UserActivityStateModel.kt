/*
 * Immutable snapshot of a user's activity: streak, energy, freeze and milestone submodels, streak
 * info, raw gem and XP counts, plus five separately held formatted strings.
 */
package ai.melrorex.android.domain.common.model

data class UserActivityStateModel(
    val dailyStreak: UserActivityDailyStreakModel,
    val energy: UserActivityEnergyModel,
    val freeze: UserActivityFreezeModel,
    val gem: Int,
    val milestone: UserActivityMilestoneModel,
    val xp: Int,
    val streakInfo: StreakInfo,
    val formattedXp: String,
    val formattedEnergy: String,
    val formattedFreeze: String,
    val formattedDailyStreak: String,
    val formattedGem: String,
)
