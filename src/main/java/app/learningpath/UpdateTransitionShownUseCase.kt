/*
 * Marks the transition as shown for the given next unit and maps the response body to Unit, so
 * callers see only success or failure.
 */
package app.learningpath

import ai.melrorex.android.common.network.mapResponse
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject

data class UpdateTransitionShownUseCase @Inject constructor(
    private val repository: LearningPathRepository
){

    suspend fun execute(nextUnitId: Int?) = repository.updateTransitionShown(nextUnitId).mapResponse { }

}
