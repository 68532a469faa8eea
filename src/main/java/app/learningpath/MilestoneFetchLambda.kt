/*
 * Loads the streak milestones, turns them into MilestoneItemModel entries and preloads every
 * non-blank icon before returning. Each item takes its percent from the milestone after it. The
 * preloads run at the same time in the caller's scope and are all awaited first. The returned
 * current index points one position before the milestone marked current.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.learningpath.model.MilestoneItemModel
import ai.melrorex.android.domain.learningpath.model.MilestoneModel
import app.home.graph.orFalse
import app.learning.lesson.LessonRepositoryImpl
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import rennotia.orZero

// ------------------------------------------------------------
// Milestone fetch + icon preloading
// ------------------------------------------------------------
class MilestoneFetchLambda(
    private val useCase: GetMilestoneListUseCase
) {
    /**
     * As in GetUnitListUseCase, the use case's repository must be a LessonRepositoryImpl for this
     * cast to succeed.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResponse<MilestoneModel> {
        val apiResult =
            (useCase.repository as LessonRepositoryImpl)
                .getMilestones()

        val model = apiResult.mapResponse { list ->

            val milestones = list.orEmpty().mapIndexed { index, m ->
                MilestoneItemModel(
                    icon = m.icon.orEmpty(),
                    isCurrent = m.isCurrent.orFalse(),
                    milestone = m.milestone.orZero(),
                    // The next milestone's percent; 0 for the last one
                    percent = list?.getOrNull(index + 1)?.percent.orZero()
                )
            }.toPersistentList()

            // Preload icons
            milestones.map { it.icon }
                .filter { it.isNotBlank() }
                .map {
                    // Starts one async job per icon. awaitAll suspends until every job finishes
                    // and rethrows the first failure.
                    scope.async {
                        useCase.imagePreLoader.preload(it)
                    }
                }
                .awaitAll()

            val currentIndex = milestones.indexOfFirst { it.isCurrent }

            // If the item at index 2 is current, currentIndex is 1. If no item is current,
            // indexOfFirst gives -1, which is raised to 0, and a current item at index 0 also
            // gives 0.
            MilestoneModel(
                currentIndex = (currentIndex - 1).coerceAtLeast(0),
                items = milestones
            )
        }

        return model
    }
}
