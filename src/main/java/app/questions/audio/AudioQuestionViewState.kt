package app.questions.audio

import ai.melrorex.android.domain.task.model.TextDirectionType

/**
 * The audio question's title and stream, as AudioQuestionViewModel binds them from the task:
 * empty until the first task arrives.
 */
data class AudioQuestionViewState(
    val text: String = "",
    val textDirectionType: TextDirectionType = TextDirectionType.LTR,
    val arabic: Boolean = false,
    val streamLink: String = "",
    val canSlowDown: Boolean = false,
)
