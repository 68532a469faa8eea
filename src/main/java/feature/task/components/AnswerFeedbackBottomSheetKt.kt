/*
 * Draws the answer-feedback area of a task screen: a sheet that slides up from the bottom, with
 * one action button laid over it. Each answer state (not answered, correct, incorrect, skipped)
 * maps to a FeedbackBottomSheetProperty holding colors, a text size, a sound, a title, an icon and
 * a button label. AnswerFeedbackBottomSheet builds that property once and passes it to both the
 * modal and the button, so the two always match. The modal nests container, content, header and
 * body, and each level reads the same property.
 */
package feature.task.components

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.feature.task.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.task.answer.AnswerResult as AyatTaskAnswerStateType
import app.designsystem.icons.AyatFrameButton
import app.designsystem.components.AyatFeedbackEffect
import app.designsystem.buttons.ButtonDefaults2
import theme.AppTheme
import theme.AyatTheme

/**
 * Public entry point. It picks the button's action from the state: the check callback before an
 * answer, and the continue callback in every other state. The sheet's own tap handler also
 * receives onContinue, so tapping the sheet does the same as pressing the button after an answer.
 */
@Composable
fun AnswerFeedbackBottomSheet(
    taskAnswerStateType: AyatTaskAnswerStateType,
    isCorrect: Boolean,
    isVisible: Boolean,
    isLoading: Boolean,
    correctAnswer: String,
    onCheck: () -> Unit,
    onContinue: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The property is remembered per state type, so a recomposition with the same state reuses the
    // same instance.
    val property =
        rememberFeedbackBottomSheetProperty(taskAnswerStateType)

    // Box stacks its children in order, so the button, declared after the modal, is drawn on top
    // of the sliding sheet.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        FeedbackBottomSheetModal(
            taskAnswerStateType,
            isCorrect,
            isVisible,
            correctAnswer,
            onContinue,
            property
        )

        // The button is always composed, even when isVisible is false, so the check action stays
        // reachable before the sheet appears.
        FeedbackBottomSheetButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.spacing.horizontal,
                    vertical = AppTheme.spacing.vertical
                ),
            onClick = if (taskAnswerStateType == AyatTaskAnswerStateType.NOT_ANSWER) {
                onCheck
            } else {
                onContinue
            },
            enabled = enabled,
            loading = isLoading,
            property = property,
        )
    }
}

/**
 * Preview of the correct state with an empty correct answer, so only the header and the button
 * show text.
 */
@Preview(showBackground = true)
@Composable
private fun BottomSheetPreview() {
    AyatTheme {
        AnswerFeedbackBottomSheet(
            taskAnswerStateType = AyatTaskAnswerStateType.CORRECT,
            isCorrect = true,
            isVisible = true,
            isLoading = false,
            correctAnswer = "",
            onCheck = {},
            onContinue = {},
            enabled = true,
        )
    }
}

/**
 * Shows a bold verdict line chosen by isCorrect. When isCorrect is true, it adds correctAnswer
 * underneath in normal weight, using the state's body color.
 */
@Composable
private fun FeedbackBottomSheetBody(
    isCorrect: Boolean,
    correctAnswer: String,
    property: FeedbackBottomSheetProperty,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                id = if (isCorrect) R.string.correct_answer else R.string.give_it_another_try
            ),
            style = AppTheme.typography.bodyLarge.copy(
                color = property.bodyColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        if (isCorrect) {
            Text(
                text = correctAnswer,
                style = AppTheme.typography.bodyLarge.copy(
                    color = property.bodyColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
    }
}

/**
 * Thin wrapper that maps the property's button label, colors and border onto AyatFrameButton, with
 * a 30dp corner radius and extra-bold text.
 */
@Composable
private fun FeedbackBottomSheetButton(
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    property: FeedbackBottomSheetProperty,
    modifier: Modifier = Modifier
) {
    AyatFrameButton(
        text = stringResource(property.buttonId),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        containerColor = property.buttonColor,
        contentColor = property.textColor,
        enabled = enabled,
        loading = loading,
        colors = ButtonDefaults2.Rounded(radius = 30.dp),
        borderColor = property.borderColor,
        textStyle = AppTheme.typography.bodyLarge.copy(fontWeight = FontWeight.ExtraBold),
    )
}

/**
 * Wraps the sheet content in a clickable, padded column. It also triggers the state's sound effect
 * when one is supplied.
 */
@Composable
private fun FeedbackBottomSheetContainer(
    backgroundColor: Color,
    onClick: () -> Unit,
    sound: Int?,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The NOT_ANSWER property has a null sound, so no effect is composed for it. This container is
    // only composed inside AnimatedVisibility, so the sound is tied to the sheet being shown.
    sound?.let {
        AyatFeedbackEffect(soundEffect = SoundEffectType.ByResource(sound))
    }
    // A null indication with its own remembered interaction source gives a tap with no ripple. The
    // outer box fills its background with the theme error color, and the inner column paints the
    // state background over it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colorScheme.error)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // 24dp padding and 12dp gaps between children. The background is drawn before the padding,
        // so it covers the padded area too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RectangleShape)
                .padding(all = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * Slides the sheet in from below when isVisible turns true and anchors it to the bottom of the
 * parent Box. That anchoring is why this is a BoxScope extension.
 */
@Composable
fun BoxScope.FeedbackBottomSheetModal(
    taskAnswerStateType: AyatTaskAnswerStateType,
    isCorrect: Boolean,
    isVisible: Boolean,
    correctAnswer: String,
    onDismiss: () -> Unit,
    bottomSheetProperty: FeedbackBottomSheetProperty,
    modifier: Modifier = Modifier
) {
    // The start offset is the sheet's full height plus 10 pixels. For a 300px sheet it starts at
    // 310, fully below its final place, and moves up over 400ms. The lambda is remembered so the
    // same instance is reused across recompositions.
    val slideInAnimation = slideInVertically(
        animationSpec = tween(durationMillis = 400),
        initialOffsetY = remember { { it + 10 } },
    )

    // Only an enter transition is given, so hiding uses AnimatedVisibility's default exit.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier.align(Alignment.BottomCenter),
        enter = slideInAnimation,
    ) {
        // This full-size box wraps the container, which is aligned to its bottom center. Its
        // clickable is created with enabled set to false.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    enabled = false,
                    onClick = {},
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // onDismiss becomes the container's tap handler, so tapping anywhere on the sheet
            // calls it.
            FeedbackBottomSheetContainer(
                modifier = Modifier.align(Alignment.BottomCenter),
                backgroundColor = bottomSheetProperty.backgroundColor,
                onClick = onDismiss,
                sound = bottomSheetProperty.sound,
            ) {
                FeedbackBottomSheetContent(
                    taskAnswerStateType,
                    bottomSheetProperty,
                    isCorrect,
                    correctAnswer
                )
            }
        }
    }
}

/**
 * Lays out the header, an optional body and bottom spacing in a 12dp-spaced column.
 */
@Composable
private fun FeedbackBottomSheetContent(
    taskAnswerStateType: AyatTaskAnswerStateType,
    property: FeedbackBottomSheetProperty,
    isCorrect: Boolean,
    correctAnswer: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        FeedbackBottomSheetHeader(
            property = property
        )
        // The body is only added for INCORRECT. Correct, skipped and not-answered sheets show just
        // the header.
        if (taskAnswerStateType == AyatTaskAnswerStateType.INCORRECT) {
            FeedbackBottomSheetBody(
                isCorrect = isCorrect,
                correctAnswer = correctAnswer,
                property = property,
            )
        }
        // This 60dp gap keeps the sheet tall enough that the button drawn over its bottom does not
        // hide the header or body.
        Spacer(modifier = Modifier.height(60.dp))
    }
}

/**
 * Puts the state icon and title side by side. Each is optional, so for NOT_ANSWER, which has
 * neither, the row is empty.
 */
@Composable
private fun FeedbackBottomSheetHeader(
    property: FeedbackBottomSheetProperty,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.vertical),
        verticalAlignment = Alignment.CenterVertically
    ) {
        property.iconId?.let { iconId ->
            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
            )
        }

        // The title uses the state's own size, for example 24sp for correct and 18sp for skip,
        // instead of the headline style's size.
        property.titleId?.let { titleId ->
            Text(
                text = stringResource(id = titleId),
                style = AppTheme.typography.headlineSmall.copy(
                    color = property.titleColor,
                    fontSize = property.textSize,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}

/**
 * Maps each answer state to its full visual and sound configuration. The when covers all four
 * cases and has no else branch.
 */
@Composable
fun rememberFeedbackBottomSheetProperty(taskAnswerStateType: AyatTaskAnswerStateType): FeedbackBottomSheetProperty {
    // Theme values are read outside remember because composable getters cannot be called inside
    // its calculation. The result is keyed only on the state type, so a theme change alone does
    // not rebuild the property.
    val extendedColors = AppTheme.extendedColors
    val colorScheme = AppTheme.colorScheme
    return remember(taskAnswerStateType) {
        when (taskAnswerStateType) {
            AyatTaskAnswerStateType.CORRECT -> FeedbackBottomSheetProperty(
                backgroundColor = extendedColors.correctBackground,
                titleColor = extendedColors.correctContent,
                bodyColor = extendedColors.correctContent,
                buttonColor = extendedColors.correctContent,
                borderColor = extendedColors.correctBorder,
                textColor = extendedColors.neutral,
                textSize = 24.sp,
                sound = R.raw.correct_sound,
                titleId = R.string.correct_task_bottom_sheet_header_title,
                iconId = R.drawable.ic_correct,
                buttonId = R.string.correct_task_bottom_sheet_button_title,
                taskAnswerStateType = AyatTaskAnswerStateType.CORRECT
            )

            AyatTaskAnswerStateType.INCORRECT -> FeedbackBottomSheetProperty(
                backgroundColor = extendedColors.incorrectBackground,
                titleColor = colorScheme.error,
                bodyColor = colorScheme.error,
                buttonColor = colorScheme.error,
                borderColor = extendedColors.incorrectBorder,
                textColor = extendedColors.neutral,
                textSize = 24.sp,
                sound = R.raw.incorrect_sound,
                titleId = R.string.incorrect_task_bottom_sheet_header_title,
                iconId = R.drawable.ic_incorrect,
                buttonId = R.string.incorrect_task_bottom_sheet_button_title,
                taskAnswerStateType = AyatTaskAnswerStateType.INCORRECT
            )

            // Skip has a title but no icon, a smaller 18sp title, and plays the same sound
            // resource as the correct state.
            AyatTaskAnswerStateType.SKIP -> FeedbackBottomSheetProperty(
                backgroundColor = extendedColors.skipBackground,
                titleColor = extendedColors.textPrimary,
                bodyColor = extendedColors.textPrimary,
                buttonColor = extendedColors.skipButton,
                borderColor = extendedColors.skipBorder,
                textColor = extendedColors.textPrimary,
                textSize = 18.sp,
                sound = R.raw.correct_sound,
                titleId = R.string.skip_task_bottom_sheet_header_title,
                iconId = null,
                buttonId = R.string.skip_task_bottom_sheet_button_title,
                taskAnswerStateType = AyatTaskAnswerStateType.SKIP
            )

            // Before an answer, there is no sound, title or icon. The only visible element is the
            // primary-colored check button.
            AyatTaskAnswerStateType.NOT_ANSWER -> FeedbackBottomSheetProperty(
                backgroundColor = extendedColors.neutral,
                titleColor = extendedColors.textPrimary,
                bodyColor = extendedColors.textPrimary,
                buttonColor = colorScheme.primary,
                borderColor = extendedColors.buttonBorder,
                textColor = extendedColors.neutral,
                textSize = 24.sp,
                sound = null,
                titleId = null,
                iconId = null,
                buttonId = R.string.check,
                taskAnswerStateType = AyatTaskAnswerStateType.NOT_ANSWER
            )
        }
    }
}
