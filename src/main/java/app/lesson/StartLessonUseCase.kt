/*
 * Starts a lesson by running the energy fetch and the START submission through asyncCombineApis,
 * then builds the lesson model from both results.
 */
package app.lesson

import app.learning.lesson.LearningPathRepository
import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.asyncCombineApis
import ai.melrorex.android.data.learningpath.model.lesson.LessonDTO
import ai.melrorex.android.domain.task.model.LessonModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import mapper.toLessonModel
import sections.SectionType

data class StartLessonUseCase @Inject constructor(
    val repository: LearningPathRepository,
    val getUserEnergyUseCase: GetUserEnergyUseCase
) {

    /**
     * Reads the user's energy and starts the lesson together; the lesson model carries that energy
     * as its start energy.
     */
    suspend fun startLesson(lessonId: Int, currentSectionType: SectionType): ApiResponse<LessonModel> = coroutineScope {
        // Both calls are given this coroutineScope, so startLesson returns only after its child
        // work has finished. The combiner receives the energy count and the lesson DTO; for
        // example, energy 5 gives toLessonModel(5).
        asyncCombineApis(
            this,
            { GetUserEnergyContinuation(this@StartLessonUseCase)() },
            { StartLessonSubmitContinuation(this@StartLessonUseCase, lessonId, currentSectionType)() },
        ) { energy: Int, lesson: LessonDTO -> lesson.toLessonModel(energy) }
    }
}
