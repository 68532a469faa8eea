/*
 * Sends a progress update with a null argument and returns only the current streak from the
 * response.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject

data class PostNewStreakUseCase @Inject constructor(
    private val repository: LearningPathRepository
){
    suspend fun execute(): ApiResponse<Int> {
        return repository.updateProgress(null).mapResponse { it.currentStreak }
    }
}
