/*
 * Holds the learning path repository in an injectable data class that declares no members.
 */
package app.learningpath

import app.learning.lesson.LearningPathRepository
import javax.inject.Inject

data class ProceedLearningPathStepUseCase @Inject constructor(
    private val repository: LearningPathRepository
) {
}
