/*
 * Groups the colors, text size, optional ids and answer state that style a feedback bottom sheet.
 */
package feature.task.components

import androidx.compose.ui.graphics.Color
import app.task.answer.AnswerResult as AnswerState
import androidx.compose.ui.unit.TextUnit

/**
 * The generated equals and copy cover all twelve fields; sound, titleId and iconId may be null,
 * while buttonId must be set.
 */
data class FeedbackBottomSheetProperty(
    val backgroundColor: Color,
    val titleColor: Color,
    val bodyColor: Color,
    val buttonColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val textSize: TextUnit,
    val sound: Int?,
    val titleId: Int?,
    val iconId: Int?,
    val buttonId: Int,
    val taskAnswerStateType: AnswerState
)
