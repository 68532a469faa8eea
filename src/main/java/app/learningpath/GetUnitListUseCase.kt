/*
 * Fetches the learning path units and maps each one into a LearningPathUnitModel. Missing fields
 * become empty strings or zero, and any status that is missing or not recognised becomes PENDING.
 * The mapped list stays wrapped in the repository's ApiResponse.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.learningpath.model.LearningPathUnitModel
import app.learning.lesson.LearningPathRepository
import app.learning.lesson.LessonRepositoryImpl
import ai.melrorex.android.domain.learningpath.model.ButtonStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import rennotia.orZero
import javax.inject.Inject

data class GetUnitListUseCase @Inject constructor(
    private val repository: LearningPathRepository
) {

    suspend fun execute(): ApiResponse<ImmutableList<LearningPathUnitModel>> {

        // getUnits is called on LessonRepositoryImpl, so the injected repository must be that type
        // or the cast throws ClassCastException.
        val result =
            (repository as LessonRepositoryImpl)
                .getUnits()

        // A null list maps to an empty persistent list.
        return result.mapResponse { list ->

            list.orEmpty().map { dto ->
                LearningPathUnitModel(
                    id = dto.id.orZero(),
                    description = dto.details?.title.orEmpty(),
                    title = dto.title.orEmpty(),
                    unitNumber = dto.details?.order.orZero(),
                    percentage = dto.percentage.orZero(),
                    status = dto.status?.let {
                        // The status string is compared with each ButtonStyle value, and the first
                        // match is used. A string that matches none falls back to PENDING.
                        try {
                            ButtonStyle.entries
                                .firstOrNull { it.value == dto.status }
                                ?: ButtonStyle.PENDING
                        } catch (e: IllegalArgumentException) {
                            ButtonStyle.PENDING
                        }
                    } ?: ButtonStyle.PENDING
                )
            }.toPersistentList()
        }
    }
}
