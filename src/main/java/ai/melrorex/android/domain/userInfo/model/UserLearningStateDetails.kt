/*
 * Groups four integer identifiers, for lesson, level, skill and unit, into one immutable value.
 */
package ai.melrorex.android.domain.userInfo.model

data class UserLearningStateDetails(
    val lessonId: Int,
    val levelId: Int,
    val skillId: Int,
    val unitId: Int,
)
