/*
 * Holds streak, energy, gem and xp integers plus two boolean flags.
 */
package app.quran.listening.domain.lanrarex.model.progress

data class ProgressUpdateTotal(
    val dailyStreak: Int,
    val energy: Int,
    val gem: Int,
    val hasMilestoneToday: Boolean,
    val hasStreakToday: Boolean,
    val xp: Int
)
