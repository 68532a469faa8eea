/*
 * Draws a tappable word chip for a task choice, colored by its answer state. WordChipView takes a
 * color set from rememberWordChipColors and passes its background and border to the bordered
 * frame. The text color depends on selection: a selected chip uses the state's text color, and an
 * unselected one uses the default text color. A title marked Arabic is kept to a single line.
 */
package feature.task.components

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.buttons.ButtonDefaults2 as BorderStyle
import app.task.answer.AnswerResult as AnswerState

@Composable
fun WordChipView(
    word: Choice,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    state: AnswerState = AnswerState.NOT_ANSWER,
    onClick: () -> Unit = {}
) {
    val colors = rememberWordChipColors(state)
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.zIndex(1f),
    ) {
        // Pressed-border and selected colors both use the default text color, whatever the answer
        // state.
        AyatBaseBorderFrame(
            Modifier.height(46.dp),
            onClick = onClick,
            containerColor = colors.background,
            borderColor = colors.border,
            pressedBorderColor = AppTheme.extendedColors.defaultText,
            selectedColor = AppTheme.extendedColors.defaultText,
            selected = selected,
            buttonShape = BorderStyle.Rounded(radius = 12.dp),
            alignment = Alignment.Center,
        ) {
            TaskTextView(
                word.titleDetail.text,
                textStyle = AppTheme.typography.labelLarge.copy(
                    color = if (selected) colors.text else AppTheme.extendedColors.defaultText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                ),
                singleLine = word.titleDetail.isArabic,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
            )
        }
    }
}

@Composable
private fun rememberWordChipColors(state: AnswerState): WordChipColors {
    val extendedColors = AppTheme.extendedColors
    // The when has no else branch, so every AnswerState value needs its own branch here.
    return when (state) {
        AnswerState.CORRECT -> WordChipColors(
            extendedColors.primaryLightS, extendedColors.primaryLight, extendedColors.primaryLight
        )

        // Like CORRECT, this passes the same color as both the second and the third argument.
        AnswerState.INCORRECT -> WordChipColors(
            extendedColors.alert, extendedColors.incorrectText, extendedColors.incorrectText
        )

        AnswerState.SKIP -> WordChipColors(
            extendedColors.secondarySelectedBrighter, extendedColors.brighterGrey, extendedColors.selectedItems
        )

        // The unanswered default pairs the chip background with the default text color.
        AnswerState.NOT_ANSWER -> WordChipColors(
            extendedColors.chipBackground, extendedColors.defaultText, extendedColors.selectedItems
        )
    }
}
