/*
 * Draws one selectable answer option for a task screen. SelectableOption turns an OptionStateType
 * into a color set through rememberOptionColors and into enabled and highlight flags, then passes
 * them to SelectableButton. SelectableButton sizes a bordered frame, gives it a medium vibration
 * mode and a URL sound effect type, and fills it with SelectableOptionContent. That content stacks
 * an optional image, loaded from the subtitle string, above optional bold text. The `selected`
 * flag and `state` are independent: the frame highlight and colors follow `state`, while
 * `selected` only reaches the text view.
 */
@file:JvmName("SelectableOptionKt")

package feature.task.components

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.domain.task.model.OptionStateType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.designsystem.buttons.ButtonDefaults2 as BorderStyle
import app.designsystem.buttons.FrameConfig
import app.designsystem.buttons.AyatBaseBorderFrame

@Composable
fun SelectableOption(
    text: String,
    selected: Boolean,
    state: OptionStateType,
    ratio: Float,
    fraction: Float,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    soundEffect: String? = null,
    borderStyle: FrameConfig = FrameConfig.DefaultFrameConfig(containerColor = AppTheme.extendedColors.defaultBorder),
    style: BorderStyle = BorderStyle.Rounded(radius = AppTheme.spacing.medium),
) {
    val optionColors = rememberOptionColors(state)

    // Only DISABLED turns clicks off. CORRECT and INCORRECT stay clickable.
    val isEnabled = remember(state) { state != OptionStateType.DISABLED }
    // The highlight is on for SELECTED, CORRECT and INCORRECT, and off for NOT_SELECTED and
    // DISABLED.
    val useHighlight = remember(state) {
        state != OptionStateType.DISABLED && state != OptionStateType.NOT_SELECTED
    }

    SelectableButton(
        text = text,
        selected = selected,
        subtitle = subtitle,
        soundEffect = soundEffect,
        colors = optionColors,
        style = style,
        fraction = fraction,
        ratio = ratio,
        enabled = isEnabled,
        useHighlight = useHighlight,
        frameConfig = borderStyle,
        onClick = onSelect,
        modifier = modifier,
    )
}

/**
 * Shows state SELECTED with selected = false, so the frame is highlighted while the text view gets
 * false.
 */
@Composable
@Preview(showBackground = true)
private fun SelectableOptionPreview() {
    // The default borderStyle and style arguments read AppTheme values, which this wrapper
    // supplies.
    AyatTheme {
        SelectableOption(
            text = "Option",
            selected = false,
            state = OptionStateType.SELECTED,
            ratio = 1f,
            fraction = 1f,
            onSelect = {},
        )
    }
}

/**
 * Maps each of the five states to a container, border and content color. The `when` has no else
 * branch, so a new enum value will not compile until it is given its own colors here.
 */
@Composable
fun rememberOptionColors(state: OptionStateType): SelectableOptionColors {
    val extendedColors = AppTheme.extendedColors
    val colorScheme = AppTheme.colorScheme
    // Keyed on state and theme values, so the colors are picked again when either changes.
    return remember(state, extendedColors, colorScheme) {
        when (state) {
            OptionStateType.SELECTED -> SelectableOptionColors(
                container = extendedColors.selectedContainer,
                border = extendedColors.selectedBorder,
                content = extendedColors.textOnSurface,
            )

            OptionStateType.NOT_SELECTED -> SelectableOptionColors(
                container = extendedColors.defaultContainer,
                border = extendedColors.defaultBorder,
                content = extendedColors.textOnSurface,
            )

            // A correct answer reuses its border color for the text, so the text and the border
            // match.
            OptionStateType.CORRECT -> SelectableOptionColors(
                container = extendedColors.correctContainer,
                border = extendedColors.correctBorder,
                content = extendedColors.correctBorder,
            )

            // The error color is used for both the border and the text. The container uses the
            // accent color rather than a container color.
            OptionStateType.INCORRECT -> SelectableOptionColors(
                container = extendedColors.accent,
                border = colorScheme.error,
                content = colorScheme.error,
            )

            // Shares NOT_SELECTED's container and border and differs only in the disabledText
            // content color.
            OptionStateType.DISABLED -> SelectableOptionColors(
                container = extendedColors.defaultContainer,
                border = extendedColors.defaultBorder,
                content = extendedColors.disabledText,
            )
        }
    }
}

/**
 * Width is `fraction` of the maximum available width, and height follows from `ratio` as width
 * divided by height. For example, fraction 0.5 of 360dp gives 180dp, and ratio 1.5 makes it 120dp
 * tall. aspectRatio rejects a ratio that is not greater than zero.
 */
@Composable
private fun SelectableButton(
    text: String,
    selected: Boolean,
    subtitle: String?,
    soundEffect: String?,
    colors: SelectableOptionColors,
    style: BorderStyle,
    fraction: Float,
    ratio: Float,
    enabled: Boolean,
    useHighlight: Boolean,
    frameConfig: FrameConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These two theme values stay the same for every state. They feed the border, pressed-border
    // and disabled colors below.
    val containerColor = AppTheme.extendedColors.defaultContainer
    val contentColor = AppTheme.extendedColors.defaultBorder

    // A null soundEffect is passed as an empty URL. State colors reach the
    // button only through the selected* arguments.
    AyatBaseBorderFrame(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(fraction)
            .aspectRatio(ratio),
        borderColor = containerColor,
        pressedBorderColor = contentColor,
        disabledContainerColor = containerColor,
        disabledBorderColor = contentColor,
        enabled = enabled,
        mode = VibrationPowerMode.Medium(),
        type = SoundEffectType.ByUrl(url = soundEffect ?: ""),
        config = frameConfig,
        selected = useHighlight,
        containerColor = colors.container,
        selectedColor = colors.border,
        buttonShape = style,
    ) {
        // The content fills the whole frame, so the padding and centering of the column apply to
        // the frame's full area.
        SelectableOptionContent(
            text = text,
            selected = selected,
            subtitle = subtitle,
            color = colors.content,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun SelectableOptionContent(
    text: String,
    selected: Boolean,
    subtitle: String?,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The 12dp padding and 12dp gaps are fixed. Centering means a lone image or lone text sits in
    // the middle of the frame.
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The subtitle is used as the image source, not shown as text. Null or empty skips the
        // image. A weight of 1 lets the image take all the height left after the text.
        subtitle?.takeIf { it.isNotEmpty() }?.let {
            AyatAsyncImage(
                it,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                kind = ImageContentScale.NONE,
            )
        }
        // Empty text skips the text view. If the subtitle is also empty, the frame shows no
        // content.
        if (text.isNotEmpty()) {
            // headlineLarge is overridden to 20sp bold in the state's content color, and the
            // `selected` flag is passed through unchanged.
            TaskTextView(
                text,
                AppTheme.typography.headlineLarge.copy(
                    color = color,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
                selected,
            )
        }
    }
}
