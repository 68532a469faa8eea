/*
 * Forwards the frame buttons' arguments to the package-level AyatBaseBorderFrame and wraps their
 * content so it picks up a content colour chosen by enabled. Every colour default reads
 * MelrorexTheme, so calls must run inside the theme's composition, where its locals are provided.
 */
package app.designsystem.buttons

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme

/**
 * The border frame as the frame buttons (app.designsystem.icons) call it: their parameter names
 * mapped onto [app.designsystem.buttons.AyatBaseBorderFrame]. The fill is [backgroundColor]
 * (disabled: [disabledBackgroundColor]), the frame edge [borderColor] ([shadowColor] while
 * disabled), [pressed] keeps the frame selected, and the content gets [contentColor] (disabled:
 * [disabledContentColor]) as its content colour.
 */
object AyatBorderFrame {

    /** Default insets: 6 dp at the bottom, 2 dp on the other sides. */
    fun createDefaultBorder(): FrameCallback = FrameCallback.Uniform(border = 6.dp, start = 2.dp)

    /**
     * backgroundColor goes to the base as both its borderColor and containerColor, and borderColor
     * as its pressedBorderColor. contentColor and disabledContentColor never reach the base; they
     * only set the content colour. disabledBackgroundColor defaults to backgroundColor, so a
     * disabled frame keeps its fill unless the caller gives another.
     */
    @Composable
    fun AyatBaseBorderFrame(
        modifier: Modifier = Modifier,
        vibrationMode: VibrationPowerMode = VibrationPowerMode.None,
        soundEffect: SoundEffectType = SoundEffectType.None,
        backgroundColor: Color = MelrorexTheme.colorScheme.primary,
        contentColor: Color = MelrorexTheme.extendedColors.frameContent,
        borderColor: Color = MelrorexTheme.extendedColors.frameBorder,
        disabledBackgroundColor: Color = backgroundColor,
        disabledContentColor: Color = MelrorexTheme.extendedColors.disabledContent,
        config: FrameConfig = FrameConfig.DefaultFrameConfig(),
        colors: ButtonDefaults2 = ButtonDefaults2.Default,
        callback: FrameCallback = createDefaultBorder(),
        enabled: Boolean = true,
        pressed: Boolean = false,
        shadowColor: Color = MelrorexTheme.extendedColors.frameShadow,
        indicatorPadding: PaddingValues = PaddingValues(),
        alignment: Alignment = Alignment.Center,
        onClick: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        // The full name is needed because inside this object the plain name would resolve to this
        // member itself and recurse.
        app.designsystem.buttons.AyatBaseBorderFrame(
            modifier = modifier,
            mode = vibrationMode,
            type = soundEffect,
            borderColor = backgroundColor,
            pressedBorderColor = borderColor,
            disabledContainerColor = disabledBackgroundColor,
            disabledBorderColor = shadowColor,
            containerColor = backgroundColor,
            config = config,
            buttonShape = colors,
            callback = callback,
            enabled = enabled,
            values = indicatorPadding,
            selected = pressed,
            alignment = alignment,
            onClick = onClick,
        ) {
            // The colour is provided inside the frame's content slot, so text and icons below that
            // read LocalContentColor get it; only enabled chooses it, and pressed does not change
            // it.
            CompositionLocalProvider(
                LocalContentColor provides if (enabled) contentColor else disabledContentColor,
                content = content
            )
        }
    }
}
