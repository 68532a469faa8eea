/*
 * Bundles numeric energy, XP, gem and streak counts with the active path and transition details.
 */
package ai.melrorex.android.domain.learningpath.model

data class LearningPathModel(
    val energy: Int,
    val xp: Int,
    val gem: Int,
    val dailyStreak: Int,
    val activeLearningPath: ActiveLearningPathModel,
    val transitionDetails: LearningPathTransitionModel,
    val formattedXp: String,
    val formattedFreeze: String,
    val formattedEnergy: String,
    val formattedDailyStreak: String,
    val formattedGem: String
)
