package app.lesson

import app.learning.lesson.LearningPathRepository
import javax.inject.Inject

/**
 * Both properties are public so the continuation classes can reach them.
 */
data class StartLessonUseCase @Inject constructor(
    val repository: LearningPathRepository,
    val getUserEnergyUseCase: GetUserEnergyUseCase
)
