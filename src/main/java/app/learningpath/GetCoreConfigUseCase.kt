/*
 * Loads the core config from the repository and maps it to its domain form, keeping a null payload
 * null.
 */
package app.learningpath

import ai.melrorex.android.common.network.mapResponse
import app.learning.lesson.LearningPathRepository
import javax.inject.Inject

data class GetCoreConfigUseCase @Inject constructor(private val repository: LearningPathRepository) {

    suspend operator fun invoke() = repository.getCoreConfig().mapResponse(

        mapper = { it?.toDomain() }
    )
}
