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
import app.designsystem.AppTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.buttons.BorderStyle
import app.task.AnswerState

/**
 * Draws a fixed-height, 46dp chip for one choice. Colours come from the answer state. The text
 * takes the state's text colour only while selected.
 */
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
        AyatBaseBorderFrame(
            Modifier.height(46.dp),
            onClick = onClick,
            bgColor = colors.backgroundColor,
            fgColor = colors.borderColor,
            contentColor = AppTheme.extendedColors.defaultText,
            selectedContentColor = AppTheme.extendedColors.defaultText,
            isSelected = selected,
            shape = BorderStyle.AyatBorderStyleParams(corners = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            TaskTextView(
                word.titleDetail.text,
                style = AppTheme.typography.labelLarge.copy(
                    color = if (selected) colors.textColor else AppTheme.extendedColors.defaultText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                ),
                isArabic = word.titleDetail.isArabic,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium)
            )
        }
    }
}

@Composable
private fun rememberWordChipColors(state: AnswerState): WordChipColors {
    val extendedColors = AppTheme.extendedColors
    // This `when` has no else branch, so adding an AnswerState value fails to compile until it
    // gets its own colour triple here.
    return when (state) {
        AnswerState.CORRECT -> WordChipColors(
            extendedColors.primaryLightS, extendedColors.primaryLight, extendedColors.primaryLight
        )

        AnswerState.INCORRECT -> WordChipColors(
            extendedColors.alert, extendedColors.incorrectText, extendedColors.incorrectText
        )

        AnswerState.SKIP -> WordChipColors(
            extendedColors.secondarySelectedBrighter, extendedColors.brighterGrey, extendedColors.selectedItems
        )

        AnswerState.NOT_ANSWER -> WordChipColors(
            extendedColors.chipBackground, extendedColors.defaultText, extendedColors.selectedItems
        )
    }
}
