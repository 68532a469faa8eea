/*
 * Draws a pressable, layered frame around composable content and animates a "pushed down" look
 * when it is pressed. AyatBaseBorderFrame collects the press state from its interaction source
 * into a delayed flag (pressFlagEffect). That flag drives four layers stacked in one Box: a
 * background fill, a bordered block, an inset container and the content. The helper functions at
 * the bottom turn the flag, config, callback and selection into animated colors, offsets and
 * shapes. A press can also play a sound or vibration through a player resolved from the Hilt entry
 * point.
 */
package app.designsystem.buttons

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.common.model.VibrationPowerMode
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.auth.FeedbackEffectPlayer
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.ButtonDefaults2.Companion
import app.designsystem.buttons.ButtonDefaults2.Rounded
import app.designsystem.buttons.FrameCallback.None
import app.designsystem.buttons.FrameCallback.Sides
import app.designsystem.buttons.FrameCallback.Uniform
import app.designsystem.buttons.FrameConfig.DefaultFrameConfig
import app.designsystem.buttons.FrameConfig.Ripple
import app.designsystem.buttons.FrameConfig.Solid
import dagger.hilt.android.EntryPointAccessors
import effects.di.EffectsEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AyatBaseBorderFrame(
    modifier: Modifier = Modifier,
    mode: VibrationPowerMode = VibrationPowerMode.None,
    type: SoundEffectType = SoundEffectType.None,
    borderColor: Color = MelrorexTheme.colorScheme.primary,
    pressedBorderColor: Color = MelrorexTheme.extendedColors.frameBorder,
    disabledContainerColor: Color = MelrorexTheme.colorScheme.outlineVariant,
    disabledBorderColor: Color = MelrorexTheme.colorScheme.outline,
    containerColor: Color = borderColor,
    selectedColor: Color = MelrorexTheme.extendedColors.frameSelected,
    config: FrameConfig = DefaultFrameConfig(),
    buttonShape: ButtonDefaults2 = Rounded(radius = 12.dp),
    callback: FrameCallback = createDefaultBorder(),
    enabled: Boolean = true,
    values: PaddingValues = PaddingValues(),
    selected: Boolean = false,
    alignment: Alignment = Alignment.Center,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // True only when an onClick lambda was supplied; the state is recreated whenever onClick
    // changes, so press motion and press colors stop when the frame becomes non-clickable.
    val clickable = remember(onClick) { mutableStateOf(value = onClick != null) }
    val scope = rememberCoroutineScope()
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val pressFlag = interactionSource.collectIsPressedAsState()
    // The flag the visuals read, kept separate from the raw pressed state so that a press can stay
    // visible for a short time after release.
    val pressFlagEffect = remember { mutableStateOf(value = isPressed(state = pressFlag)) }
    val padding = getPaddings(callback = callback)
    val ripple = getRipple(config, enabled)
    val shape = getParentShape(
        buttonShape = buttonShape,
        topPadding = padding.calculateTopPadding()
    )
    // Both states animate to the same target; the first moves the border block and the content,
    // and the second offsets the container.
    val (marginTopMotion, marginAnim) = getMarginTopAnim(
        pressable = enabled && clickable.value,
        config = config,
        pressFlag = pressFlagEffect.value,
        paddings = padding
    )

    val borderColorAnim = getBorderColorAnim(
        enable = enabled,
        pressable = clickable.value,
        isSelected = selected,
        config = config, pressFlag = pressFlagEffect.value, callback = callback,
        borderColor = borderColor, pressedBorderColor = pressedBorderColor,
        disabledBorderColor = disabledBorderColor, selectedColor = selectedColor
    )
    PreparePressEffect(
        pressState = pressFlagEffect.value,
        enabled = enabled, type = type, mode = mode
    )
    // Re-runs each time the raw pressed state flips; a press sets the visual flag at once.
    LaunchedEffect(isPressed(state = pressFlag)) {
        when {
            isPressed(state = pressFlag) -> {
                pressFlagEffect.value = true
            }

            // On release the flag is cleared immediately while the margin motion is still
            // non-zero. If the margin is already back at 0 dp, the flag is cleared only after 100
            // ms, so even a tap too short to start the animation shows a press.
            pressFlag.value || marginTopMotion.value != 0.dp -> {
                pressFlagEffect.value = false
            }

            else -> {
                delay(timeMillis = 100)
                pressFlagEffect.value = false
            }
        }
    }
    // The ripple indication is null unless the config is Ripple and the frame is enabled, so
    // clicks on other configs draw no indication of their own.
    val motionModifier = modifier.clickable(
        onClick = {
            if (enabled && clickable.value) {
                // Runs concurrently with onClick, so the callback is not delayed by the 100 ms
                // press hold in PressFlagEffect.
                scope.launch {
                    PressFlagEffect(
                        config = config,
                        frag = pressFlagEffect,
                        pressed = pressFlag
                    )
                }
                onClick?.invoke()
            }
        },
        interactionSource = interactionSource, indication = ripple
    )
    // Layer order matters: later children draw on top, so the container covers the border block's
    // interior and the content draws above both.
    Box(
        modifier = motionModifier,
        contentAlignment = alignment
    ) {
        BackgroundFrame(
            color = borderColorAnim.value,
            shape = shape
        )
        // Its top padding grows with marginTop, so the colored block under the container shrinks
        // downward while pressed.
        BorderFrame(
            callback = callback,
            color = borderColorAnim.value,
            marginTop = marginTopMotion.value, shape = shape
        )
        // The container's offset and bottom padding, together with the bottom inset animated
        // inside ContainerFrame, shift it down without changing its height. With the default
        // Uniform(6, 2), unpressed it spans 2 dp to H−6 dp, and pressed it spans 6 dp to H−2 dp.
        ContainerFrame(
            paddings = padding, config = config,
            pressFlag = pressFlagEffect.value && enabled, isSelected = selected, pressable = clickable.value,

            enable = enabled, borderColor = borderColor, disabledContainerColor = disabledContainerColor,
            containerColor = containerColor, buttonShape = buttonShape, modifier = Modifier
                .offset(y = marginAnim.value)
                .padding(bottom = marginTopMotion.value)
        )
        // The content shifts down by marginTop along with the container and is raised by half the
        // bottom inset so it sits centered over the lip.
        ContentFrame(
            marginTop = marginTopMotion.value,
            bottomPadding = padding.calculateBottomPadding(),
            values = values, content = content
        )
    }
}

@Composable
private fun BackgroundFrame(
    color: Color,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
) {
    // Has no size modifier of its own, so the fill covers only whatever size this Box measures to
    // inside the parent.
    Box(
        modifier = modifier
            .background(
                color = color,
                shape = shape
            )
            .clip(shape = shape)
    )
}

@Composable
private fun BoxScope.BorderFrame(
    callback: FrameCallback,
    color: Color,
    marginTop: Dp,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
) {
    // With None, only the fill is drawn. Otherwise a border of the same color is added, as wide as
    // the bottom inset (Sides) or the border value (Uniform).
    val isNone = callback is None
    Box(
        modifier = modifier
            .matchParentSize()
            .padding(top = marginTop)
            .background(color = color, shape = shape)
            .then(
                if (isNone) Modifier
                else Modifier.border(
                    width = when (callback) {
                        is None -> 0.dp
                        is Sides -> callback.bottom
                        is Uniform -> callback.border
                    },
                    color = color, shape = shape
                )
            )
    )
}

@Composable
private fun BoxScope.ContainerFrame(
    paddings: PaddingValues,
    config: FrameConfig,
    pressFlag: Boolean,
    isSelected: Boolean,
    pressable: Boolean,
    enable: Boolean,
    borderColor: Color,
    disabledContainerColor: Color,
    containerColor: Color,
    buttonShape: ButtonDefaults2,
    modifier: Modifier = Modifier,
) {
    val shape = getContainerShape(
        buttonShape = buttonShape,
        paddings = paddings
    )
    val animate = getContainerColor(
        pressFlag = pressFlag, isSelected = isSelected, config = config,
        borderColor = borderColor, enable = enable,
        disabledContainerColor = disabledContainerColor, containerColor = containerColor
    )
    // For DefaultFrameConfig, pressing shrinks the bottom inset from the bottom padding to the top
    // padding, 6 dp to 2 dp with the default callback. Other configs keep the bottom padding.
    val animateBottom = animateDpAsState(
        targetValue = when (config is DefaultFrameConfig) {
            true -> {
                when (pressFlag && pressable) {
                    true -> paddings.calculateTopPadding()
                    false -> paddings.calculateBottomPadding()
                }
            }

            false -> paddings.calculateBottomPadding()
        },
        label = "paddingTopAnim",
        animationSpec = tween(durationMillis = 100)
    )
    // Start and end are resolved as left-to-right, so the insets are not mirrored in right-to-left
    // layouts.
    Box(
        modifier = modifier
            .matchParentSize()
            .padding(
                start = paddings.calculateStartPadding(layoutDirection = LayoutDirection.Ltr),
                top = paddings.calculateTopPadding(),
                end = paddings.calculateEndPadding(layoutDirection = LayoutDirection.Ltr),
                bottom = animateBottom.value
            )
            .clip(shape = shape)
            .background(color = animate.value, shape = shape)
    )
}

@Composable
private fun ContentFrame(
    marginTop: Dp, bottomPadding: Dp, values: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Lifts the content by half the bottom inset (3 dp for a 6 dp border) before applying the
    // caller's own padding values.
    Box(
        modifier = modifier
            .padding(bottom = bottomPadding / 2)
            .offset(y = marginTop)
            .padding(paddingValues = values),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        content()
    }
}

@Composable
private fun PreparePressEffect(
    pressState: Boolean,
    enabled: Boolean,
    type: SoundEffectType,
    mode: VibrationPowerMode,
) {
    val context = LocalContext.current
    // Resolved once per composition from the application-level Hilt graph; the context is read
    // outside remember because LocalContext is only readable during composition.
    val feedbackEffectPlayer: FeedbackEffectPlayer = remember {
        EntryPointAccessors.fromApplication(
            context = context.applicationContext,
            entryPoint = EffectsEntryPoint::class.java
        ).effectManager()
    }
    // Plays the effect each time the visual press flag becomes true while enabled. This includes
    // the true set by PressFlagEffect after a click, so one tap can trigger it more than once.
    LaunchedEffect(pressState) {
        if (enabled && pressState) {
            feedbackEffectPlayer.play(type, mode)
        }
    }

}

private fun isPressed(state: State<Boolean>) = state.value
/**
 * Gives a 2 dp inset on the start, top and end and a 6 dp bottom lip.
 */
private fun createDefaultBorder(): Uniform = Uniform(border = 6.dp, start = 2.dp)

/**
 * Holds the pressed look for at least 100 ms after a click, then settles to whatever the raw
 * pressed state is at that moment; other configs leave the flag alone.
 */
private suspend fun PressFlagEffect(
    config: FrameConfig,
    frag: MutableState<Boolean>,
    pressed: State<Boolean>,
) {
    when (config is DefaultFrameConfig) {
        true -> {
            frag.value = true
            delay(100)
            frag.value = isPressed(state = pressed)
        }

        false -> Unit
    }
}

/**
 * Priority order is selected, then a None callback, then disabled, then pressed. A pressed frame
 * takes the config color when one exists and falls back to pressedBorderColor, which is also the
 * resting color.
 */
@Composable
private fun getBorderColorAnim(
    enable: Boolean,
    pressable: Boolean,
    isSelected: Boolean,
    config: FrameConfig,
    pressFlag: Boolean,
    callback: FrameCallback,
    borderColor: Color,
    pressedBorderColor: Color,
    disabledBorderColor: Color,
    selectedColor: Color,
) = animateColorAsState(
    targetValue = when (isSelected) {
        true -> selectedColor

        false -> {
            when {
                callback is None -> borderColor
                !enable -> disabledBorderColor
                pressFlag -> getPressBorderColor(config = config, pressable = pressable)
                    ?: pressedBorderColor

                else -> pressedBorderColor
            }
        }
    },
    label = "borderColorAnim",
    animationSpec = tween(durationMillis = 200)
)

@Composable
private fun getContainerColor(
    pressFlag: Boolean,
    isSelected: Boolean,
    config: FrameConfig,
    borderColor: Color,
    enable: Boolean,
    disabledContainerColor: Color,
    containerColor: Color,
): State<Color> {
    // A disabled frame uses disabledContainerColor even when selected is false; a selected frame
    // always uses containerColor, enabled or not.
    val borderContainerColor = if (enable) borderColor else disabledContainerColor
    return animateColorAsState(
        targetValue = when (isSelected) {
            true -> containerColor
            false -> when (pressFlag) {
                // Only DefaultFrameConfig has its own pressed container color; other configs keep
                // the resting color while pressed.
                true -> (config as? DefaultFrameConfig)?.containerColor ?: borderContainerColor
                false -> borderContainerColor
            }
        },
        label = "containerColorAnim",
        animationSpec = tween(durationMillis = 100)
    )
}

@Composable
private fun getMarginTopAnim(
    pressable: Boolean,
    config: FrameConfig,
    pressFlag: Boolean,
    paddings: PaddingValues,
): List<State<Dp>> {
    // The press drop is the bottom inset minus the top inset, e.g. 6 dp − 2 dp = 4 dp for the
    // default Uniform. Non-pressable frames and non-default configs never move.
    val targetValue: Dp = when (pressable) {
        false -> 0.dp
        true -> when (config is DefaultFrameConfig) {
            true -> when (pressFlag) {
                true -> paddings.calculateBottomPadding() - paddings.calculateTopPadding()
                false -> 0.dp
            }

            false -> 0.dp
        }
    }
    val marginTopMotion = animateDpAsState(
        targetValue = targetValue,
        label = "marginTopMotion",
        animationSpec = tween(durationMillis = 100)
    )
    val marginAnim = animateDpAsState(
        targetValue = targetValue,
        label = "containerMarginTopMotion",
        animationSpec = tween(durationMillis = 100)
    )
    return listOf(marginTopMotion, marginAnim)
}
@Composable
private fun getPaddings(callback: FrameCallback) = remember(callback) {
    when (callback) {
        is Sides -> PaddingValues(
            start = callback.start,
            top = callback.top, end = callback.end,
            bottom = callback.bottom
        )

        is Uniform -> PaddingValues(
            start = callback.start,
            top = callback.start, end = callback.start,
            bottom = callback.border
        )

        None -> PaddingValues(0.dp)
    }
}

@Composable
private fun getParentShape(
    buttonShape: ButtonDefaults2,
    topPadding: Dp,
) = when (buttonShape) {
    is Companion -> CircleShape
    is Rounded -> {
        val radius = buttonShape.radius
        // The bottom corners grow by half the top inset, e.g. radius 12 dp with top 2 dp gives 13
        // dp. The plain radius is used if the sum is negative.
        val xCorner = topPadding / 2 + radius
        RoundedCornerShape(
            topStart = radius, topEnd = radius,
            bottomStart = if (xCorner < 0.dp) radius else xCorner,
            bottomEnd = if (xCorner < 0.dp) radius else xCorner
        )
    }
}

private fun getContainerShape(
    buttonShape: ButtonDefaults2,
    paddings: PaddingValues,
) = when (buttonShape) {
    is Rounded -> {
        val radius = buttonShape.radius
        // The container's top corners shrink by the top inset so they follow the outer curve, e.g.
        // 12 dp − 2 dp = 10 dp. If the result is negative, such as radius 1 dp with top 2 dp
        // giving −1 dp, the plain radius is used instead.
        val topCorner = radius - paddings.calculateTopPadding()
        RoundedCornerShape(
            topStart = when (topCorner < 0.dp) {
                true -> radius
                false -> topCorner
            },
            topEnd = when (topCorner < 0.dp) {
                true -> radius
                false -> topCorner
            },
            bottomStart = radius, bottomEnd = radius
        )
    }
    is Companion -> CircleShape
}

@Composable
private fun getPressBorderColor(
    config: FrameConfig,
    pressable: Boolean,
): Color? = when {
    // A non-clickable frame returns null, so the caller falls back to pressedBorderColor.
    !pressable -> null
    else -> when (config) {
        is Solid -> config.color
        is DefaultFrameConfig -> config.borderColor
        else -> null
    }
}

@Composable
private fun getRipple(config: FrameConfig, enabled: Boolean): IndicationNodeFactory? = when {
    // Returns a bounded ripple tinted with the Ripple config's color; any other config, or a
    // disabled frame, gets no indication.
    config is Ripple && enabled -> ripple(bounded = true, color = config.color)
    else -> null
}
