/*
 * Carries three integer amounts, energy, gem and xp, with no range checks.
 */
package app.quran.listening.domain.lanrarex.model.progress

data class ProgressUpdateChange(
    val energy: Int,
    val gem: Int,
    val xp: Int
)
