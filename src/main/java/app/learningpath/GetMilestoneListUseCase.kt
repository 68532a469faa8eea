package app.learningpath

import app.imageloader.ImageLoaderParams
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject

/**
 * Carries the repository and preloader used by MilestoneFetchLambda; holds no logic.
 */
data class GetMilestoneListUseCase @Inject constructor(
    val repository: LearningPathRepository,
    val imagePreLoader: ImageLoaderParams
)
