package app.learningpath

import app.userstate.UserActivityStatusUseCase
import javax.inject.Inject

/**
 * As a data class, equality and hashCode compare the three held use cases.
 */
data class GetLearningPathUseCase @Inject constructor(
    val getActiveLearningPathUseCase: GetActiveLearningPathUseCase,
    val getUserActivityStatusUseCase: UserActivityStatusUseCase,
    val getCoreConfigUseCase: GetCoreConfigUseCase
)
