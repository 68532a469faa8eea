package app.lesson.viewmodel

/**
 * What the lesson result screen shows: the report page's title, image and message, and the
 * accuracy, time (mm:ss) and XP of the lesson.
 */
data class LessonSummaryState(
    val title: String = "",
    val imageUrl: String = "",
    val message: String = "",
    val accuracy: String = "",
    val time: String = "",
    val xp: String = "",
)
