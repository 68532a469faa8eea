package app.learningpath2

import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import sections.SectionType

/** The level status a task section key opens: a level review, or else a lesson. */
fun String.toLevelStatus(): LearningPathLevelStatus =
    if (this == SectionType.LEVEL_REVIEW.key) LearningPathLevelStatus.LEVEL_REVIEW else LearningPathLevelStatus.LESSON
