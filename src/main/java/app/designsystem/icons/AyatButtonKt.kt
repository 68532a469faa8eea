package app.designsystem.icons

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.AyatTextView
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.AyatBorderFrame
import app.designsystem.buttons.ButtonDefaults2
import app.designsystem.buttons.FrameCallback
import app.designsystem.buttons.FrameConfig
import progress.AyatCircularProgress

//Predefined ayat buttons.
/**
 * AyatButton - a composable implementation of the [AyatBaseButton] component.
 *
 * @param [text]  The label shown inside the button. Can be of type [String].
 * @param [onClick] Callback invoked when the button is clicked.
 * @param [modifier] Modifier to be applied to the layout.
 * @param [height] The button height.
 * @param [containerColor] Background color when the button is enabled.
 * @param [contentColor] Text/icon color when the button is enabled.
 * @param [disabledContainerColor] Background color when the button is disabled.
 * @param [disabledContentColor] Text/icon color when the button is disabled.
 * @param [enabled] Controls whether the button responds to user input.
 * @param [shape] [Shape] for the button container (e.g. rounded corners).
 * @param [border] Optional border.
 * @param [textStyle] Style for the label text.
 */
@Composable
fun AyatButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    containerColor: Color = MelrorexTheme.colorScheme.primary,
    contentColor: Color = MelrorexTheme.extendedColors.buttonContent,
    disabledContainerColor: Color = containerColor,
    disabledContentColor: Color = MelrorexTheme.extendedColors.buttonText,
    enabled: Boolean = true,
    shape: Shape = MelrorexTheme.roundedCornerShape.buttonShape,
    border: BorderStroke? = null,
    textStyle: TextStyle = MelrorexTheme.typography.bodyLarge
    )
{
    // The caller's modifier comes before height(height), so a height already set in modifier
    // constrains first and wins. The height parameter only takes effect when modifier sets none.
    // AyatBaseButton receives the enabled container color through its parameter named colors.
    AyatBaseButton(
        text = text,
        onClick = onClick,
        modifier = modifier.height(height),
        textStyle = textStyle,
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = disabledContentColor, shape = shape, border = border, enabled = enabled
    )
}


//Ayat border frame buttons
/**
 * AyatFrameButton - simple frame button with custom content.
 *
 * Supports haptic/sound feedback and [ButtonDefaults2] for color overrides.
 *
 * @param [onClick] Click callback.
 * @param [modifier] Layout modifier.
 * @param [height] Fixed height.
 * @param [backgroundColor] Main fill color.
 * @param [contentColor] Default content color (unless overridden by colors).
 * @param [enabled] Enable/disable interactions.
 * @param [vibrationMode] Haptic feedback on press.
 * @param [soundEffect] Sound feedback on press.
 * @param [config] Visual configuration of the frame.
 * @param [pressed] Pressed state of the frame.
 * @param [colors] Override colors for this button.
 * @param [callback] Implement own button here via [FrameCallback].
 * @param [content] Content shown inside the frame.
 */
@Composable
fun AyatFrameButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    alignment: Alignment = Alignment.Center,
    backgroundColor: Color = MelrorexTheme.colorScheme.primary,
    contentColor: Color = MelrorexTheme.extendedColors.frameContent,
    borderColor: Color = MelrorexTheme.extendedColors.frameBorder,
    enabled: Boolean = true,
    vibrationMode: VibrationPowerMode = VibrationPowerMode.None,
    soundEffect: SoundEffectType = SoundEffectType.None,
    config: FrameConfig = FrameConfig.DefaultFrameConfig(),
    pressed: Boolean = false,
    disabledBackgroundColor: Color = backgroundColor,
    disabledContentColor: Color = MelrorexTheme.extendedColors.disabledContent,
    colors: ButtonDefaults2 = ButtonDefaults2.Default,
    callback: FrameCallback = AyatBorderFrame.createDefaultBorder(),
    shadowColor: Color = MelrorexTheme.extendedColors.frameShadow,
    content: @Composable () -> Unit
    )
{
    // Content-slot variant: all parameters are forwarded unchanged. disabledBackgroundColor
    // defaults to backgroundColor, so a disabled frame keeps its normal fill unless a caller
    // overrides it.
    AyatBorderFrame.AyatBaseBorderFrame(
        modifier = modifier.height(height),
        vibrationMode = vibrationMode,
        soundEffect = soundEffect,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        config = config,
        colors = colors,
        callback = callback,
        enabled = enabled,
        onClick = onClick,
        content = content,
        alignment = alignment,
        borderColor = borderColor, disabledBackgroundColor = disabledBackgroundColor, disabledContentColor = disabledContentColor
        , pressed = pressed, shadowColor = shadowColor
    )
}
/**
 * AyatFrameButton - a composable implementation of the [AyatBaseBorderFrame] component.
 *
 * @param [text]  The label shown inside the button. Can be of type [String].
 * @param [onClick] Callback invoked when the button is clicked.
 * @param [modifier] Modifier to be applied to the layout.
 * @param [height] The button height.
 * @param [iconSize] Size of the progress indicator.
 * @param [spacing] Value passed to the progress indicator.
 * @param [containerColor] Background color when the button is enabled.
 * @param [contentColor] Content color of the frame.
 * @param [enabledContentColor] Label color when the button is enabled.
 * @param [disabledContentColor] Label color when the button is disabled.
 * @param [progressColor] Color of the progress indicator.
 * @param [enabled] Controls whether the button responds to user input.
 * @param [vibrationMode] Haptic feedback on press.
 * @param [loading] Shows a progress indicator instead of the label.
 * @param [config] Visual configuration of the frame.
 * @param [pressed] Pressed state of the frame.
 * @param [colors] Override colors for this button.
 * @param [callback] Implement own button here via [FrameCallback].
 * @param [textStyle] Style for the label text.
 */
@Composable
fun AyatFrameButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    iconSize: Dp = 20.dp,
    spacing: Dp = 3.dp,
    alignment: Alignment = Alignment.Center,
    vibrationMode: VibrationPowerMode = VibrationPowerMode.None,
    containerColor: Color = MelrorexTheme.colorScheme.primary,
    contentColor: Color = MelrorexTheme.extendedColors.frameContent,
    enabledContentColor: Color = MelrorexTheme.extendedColors.buttonText,
    disabledContentColor: Color = MelrorexTheme.extendedColors.buttonText,
    borderColor: Color = MelrorexTheme.extendedColors.frameBorder,
    progressColor: Color = MelrorexTheme.extendedColors.progressIndicator,
    enabled: Boolean = true,
    disabledContainerColor: Color = containerColor,
    disabledFrameContentColor: Color = MelrorexTheme.extendedColors.disabledContent,
    loading: Boolean = false,
    config: FrameConfig = FrameConfig.DefaultFrameConfig(),
    pressed: Boolean = false,
    colors: ButtonDefaults2 = ButtonDefaults2.Default,
    callback: FrameCallback = AyatBorderFrame.createDefaultBorder(),
    shadowColor: Color = MelrorexTheme.extendedColors.frameShadow,
    textStyle: TextStyle = MelrorexTheme.typography.bodyLarge
    )
{

    // This overload has no soundEffect parameter and passes none to the frame. Its vibrationMode
    // is forwarded as given.
    AyatBorderFrame.AyatBaseBorderFrame(
        modifier = modifier.height(height),
        vibrationMode = vibrationMode,
        backgroundColor = containerColor,
        contentColor = contentColor,
        config = config,
        colors = colors,
        callback = callback,
        enabled = enabled,
        onClick = onClick,
        content = {
            if(loading){
                // While loading, the indicator replaces the label. enabled and onClick are still
                // passed to the frame unchanged. The indicator's size is iconSize, and spacing
                // becomes its contentPadding, so the defaults give a 20.dp box with 3.dp padding.
                AyatCircularProgress(
                    modifier = Modifier.size(iconSize).padding(spacing),
                    color = progressColor,
                    isInfinite = false
                    )
            }else {
                // The label picks its own color from enabled. The frame gets a separate disabled
                // color, disabledFrameContentColor. Changing disabledContentColor therefore
                // affects only the text, and changing disabledFrameContentColor affects only the
                // frame.
                AyatTextView(
                    text = text,
                    style = textStyle.copy(color = if (enabled) enabledContentColor else disabledContentColor),
                )
            }
        },
        alignment = alignment,
        borderColor = borderColor, disabledBackgroundColor = disabledContainerColor, disabledContentColor = disabledFrameContentColor
        , pressed = pressed, shadowColor = shadowColor
    )
}
/**
 * AyatFrameButton - a composable implementation of the [AyatBaseBorderFrame] component.
 *
 * @param [iconRes]  Drawable resource of the icon.
 * @param [text]  The label shown inside the button. Can be of type [String].
 * @param [onClick] Callback invoked when the button is clicked.
 * @param [modifier] Modifier to be applied to the layout.
 * @param [iconSize] The button height.
 * @param [spacing] Size of the icon.
 * @param [paddingValue] Space between icon and text.
 * @param [containerColor] Background color when the button is enabled.
 * @param [contentColor] Color of the label (and of the icon, unless [iconTint] is given).
 * @param [iconTint] Color of the icon.
 * @param [enabled] Controls whether the button responds to user input.
 * @param [vibrationMode] Haptic feedback on press.
 * @param [soundEffect] Sound feedback on press.
 * @param [pressed] Pressed state of the frame.
 * @param [colors] Override colors for this button.
 * @param [callback] Implement own button here via [FrameCallback].
 * @param [textStyle] Style for the label text.
 */
@Composable
fun AyatFrameButton(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 56.dp,
    spacing: Dp = 24.dp,
    paddingValue: Dp = MelrorexTheme.spacing.contentSpacing,
    alignment: Alignment = Alignment.Center,
    containerColor: Color = MelrorexTheme.colorScheme.primary,
    contentColor: Color = MelrorexTheme.extendedColors.frameContent,
    iconTint: Color = contentColor,
    borderColor: Color = MelrorexTheme.extendedColors.frameBorder,
    enabled: Boolean = true,
    vibrationMode: VibrationPowerMode = VibrationPowerMode.None,
    soundEffect: SoundEffectType = SoundEffectType.None,
    pressed: Boolean = false,
    colors: ButtonDefaults2 = ButtonDefaults2.Default,
    callback: FrameCallback = AyatBorderFrame.createDefaultBorder(),
    shadowColor: Color = MelrorexTheme.extendedColors.frameShadow,
    textStyle: TextStyle = MelrorexTheme.typography.bodyLarge
    ) {
    // In this overload iconSize sets the frame height (default 56.dp), and spacing sets the image
    // size (default 24.dp). The names don't match these roles, so check which one a caller means
    // before changing defaults. No config, disabled colors or indicatorPadding are forwarded from
    // here.
    AyatBorderFrame.AyatBaseBorderFrame(
        modifier = modifier.height(iconSize),
        vibrationMode = vibrationMode,
        soundEffect = soundEffect,
        backgroundColor = containerColor,
        contentColor = contentColor,
        borderColor = borderColor,
        colors = colors,
        callback = callback,
        enabled = enabled,
        onClick = onClick,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon is decorative (null contentDescription), so accessibility services rely
                // on the text beside it. ColorFilter.tint with BlendMode.SrcIn keeps the
                // drawable's alpha shape and replaces every visible pixel with iconTint.
                // Multi-colored drawables therefore render in one color.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(spacing),
                    colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn)
                )
                // paddingValue is the horizontal gap between icon and label. Together with
                // Arrangement.Start, this row lays out as image, gap, then text, from the start
                // edge.
                Spacer(Modifier.width(paddingValue))
                // The label uses contentColor, whether enabled or not. Here the text color does not
                // switch to a disabled color.
                AyatTextView(
                    text = text,
                    style = textStyle.copy(color = contentColor),
                )
            }
        },
        alignment = alignment, shadowColor = shadowColor, pressed = pressed
    )
}
//The same button, just without image placeholder.
@Composable
fun AyatFrameButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    alignment: Alignment = Alignment.Center,
    containerColor: Color = MelrorexTheme.colorScheme.primary,
    contentColor: Color = MelrorexTheme.extendedColors.frameContent,
    enabledContentColor: Color = MelrorexTheme.extendedColors.buttonText,
    disabledContentColor: Color = MelrorexTheme.extendedColors.buttonText,
    borderColor: Color = MelrorexTheme.extendedColors.frameBorder,
    enabled: Boolean = true,
    vibrationMode: VibrationPowerMode = VibrationPowerMode.None,
    soundEffect: SoundEffectType = SoundEffectType.None,
    config: FrameConfig = FrameConfig.DefaultFrameConfig(),
    pressed: Boolean = false,
    colors: ButtonDefaults2 = ButtonDefaults2.Default,
    callback: FrameCallback = AyatBorderFrame.createDefaultBorder(),
    shadowColor: Color = MelrorexTheme.extendedColors.frameShadow,
    textStyle: TextStyle = MelrorexTheme.typography.bodyLarge
    )
{
    // Text-only variant. It differs from the loading overload in that it has no iconSize, spacing,
    // progressColor or loading parameters. It also forwards no disabledBackgroundColor or
    // disabledContentColor to the frame. The label color is still chosen here from enabled.
    AyatBorderFrame.AyatBaseBorderFrame(
        modifier = modifier.height(height),
        vibrationMode = vibrationMode,
        soundEffect = soundEffect,
        backgroundColor = containerColor,
        contentColor = contentColor,
        config = config,
        colors = colors,
        callback = callback,
        enabled = enabled,
        onClick = onClick,
        content = {
            AyatTextView(
                text = text,
                style = textStyle.copy(color = (if (enabled) enabledContentColor else disabledContentColor)),
            )
        },
        alignment = alignment,
        borderColor = borderColor
        , pressed = pressed, shadowColor = shadowColor
    )
}
/**
 * AyatFrameIconButton - a composable implementation of the [AyatBaseBorderFrame] component.
 *
 * @param [iconRes]  Drawable resource of the icon.
 * @param [onClick] Callback invoked when the button is clicked.
 * @param [modifier] Modifier to be applied to the layout.
 * @param [iconTint] `tint` color for image
 * @param [containerColor] Background color when the button is enabled.
 * @param [contentColor] Content color of the frame.
 * @param [enabled] Controls whether the button responds to user input.
 * @param [vibrationMode] Haptic feedback on press.
 * @param [soundEffect] Sound feedback on press.
 * @param [iconSize] Size of the icon.
 * @param [contentPadding] Padding around the icon.
 * @param [indicatorPadding] Padding passed to the frame.
 * @param [config] Visual configuration of the frame.
 * @param [pressed] Pressed state of the frame.
 * @param [colors] Override colors for this button.
 * @param [callback] Implement own button here via [FrameCallback].
 */
@Composable
fun AyatFrameIconButton(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    alignment: Alignment = Alignment.Center,
    containerColor: Color = MelrorexTheme.colorScheme.primary,
    contentColor: Color = MelrorexTheme.extendedColors.frameContent,
    borderColor: Color = MelrorexTheme.extendedColors.frameBorder,
    enabled: Boolean = true,
    vibrationMode: VibrationPowerMode = VibrationPowerMode.None,
    soundEffect: SoundEffectType = SoundEffectType.None,
    iconSize: Dp = 24.dp,
    contentPadding: PaddingValues = PaddingValues(2.dp),
    indicatorPadding: PaddingValues = PaddingValues(MelrorexTheme.spacing.contentSpacing),
    config: FrameConfig = FrameConfig.DefaultFrameConfig(),
    pressed: Boolean = false,
    colors: ButtonDefaults2 = ButtonDefaults2.Default,
    callback: FrameCallback = AyatBorderFrame.createDefaultBorder(),
    shadowColor: Color = MelrorexTheme.extendedColors.frameShadow
    )
{
    // No height is added to modifier, so the button's size comes from the icon plus
    // indicatorPadding and whatever the frame adds. The icon's padding sits inside its size. With
    // the defaults, 24.dp minus 2.dp on each side leaves 20.dp for the drawn image. With the
    // default Color.Unspecified tint, the Material3 Icon draws the drawable in its own colors
    // without a tint filter.
    AyatBorderFrame.AyatBaseBorderFrame(
        modifier = modifier,
        vibrationMode = vibrationMode,
        soundEffect = soundEffect,
        backgroundColor = containerColor,
        contentColor = contentColor,
        config = config,
        colors = colors,
        callback = callback,
        enabled = enabled,
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .padding(contentPadding),
                tint = iconTint
            )
        },
        alignment = alignment,
        borderColor = borderColor
        , pressed = pressed, shadowColor = shadowColor, indicatorPadding = indicatorPadding
    )
}
