/*
 * Exposes the repository and image preloader that MilestoneFetchLambda reads, and runs that lambda
 * in a fresh coroutine scope so its preload jobs finish first.
 */
package app.learningpath

import app.imageloader.ImageLoaderParams
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

data class GetMilestoneListUseCase @Inject constructor(
    val repository: LearningPathRepository,
    val imagePreLoader: ImageLoaderParams
) {

    /** The streak milestones, with their icons already loaded. */
    suspend fun execute() = coroutineScope { MilestoneFetchLambda(this@GetMilestoneListUseCase)(this) }
}
