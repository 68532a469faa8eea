/*
 * Draws a tappable frame from stacked layers: an outer background, a border layer, an inner
 * container inset by the border widths, and the caller's content on top. Border widths become
 * paddings, and a thicker bottom edge forms a lip. Under the press-motion style, a press moves the
 * border top, the container and the content down by the bottom width minus the top width, so the
 * inner surface seems to sink onto the lip. A boolean that trails the real press state drives
 * every visual change, so a click can hold the pressed look briefly. Border and container colors
 * come from priority rules and animate over 100–200 ms.
 */
package app.style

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
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.ListeningThemeValues as ListeningTheme

@Composable
fun ListeningBaseBorderFrame(
    modifier: Modifier = Modifier,
    surfaceContainerColor: Color = ListeningTheme.instance.colorScheme.surfaceContainer,
    surfaceContainerLowColor: Color = ListeningTheme.instance.colorScheme.surfaceContainerLow,
    surfaceColor: Color = ListeningTheme.instance.colorScheme.surface,
    surfaceTintColor: Color = ListeningTheme.instance.colorScheme.surfaceTint,
    borderColor: Color = surfaceContainerColor,
    primaryContainerColor: Color = ListeningTheme.instance.colorScheme.primaryContainer,
    indication: IndicationStyle = IndicationStyle.PressMotion(),
    cornerSize: CornerSize = CornerSize.All(12.dp),
    borderWidth: PaddingValues2 = createDefaultBorderSpec(),
    enabled: Boolean = true,
    paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
    fillContainer: Boolean = false,
    contentAlignment: Alignment = Alignment.Center,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Kept as state keyed on the onClick instance, so a new lambda or a switch to null rebuilds
    // it. A null onClick makes the frame look and act non-clickable.
    val hasOnClick = remember(onClick) { mutableStateOf(onClick != null) }
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val pressState = interactionSource.collectIsPressedAsState()
    // Trailing copy of the press state. All visuals read this instead of pressState, so the delays
    // below can stretch a press past the real release.
    val delayedPressState = remember { mutableStateOf(pressState.isPressed()) }
    // With the default BottomDistinct(6dp, 2dp) this gives 2dp start, top and end, and 6dp bottom.
    val paddings = getPaddings(borderWidth)

    // Null unless the style is Ripple and the frame is enabled, so every other style clicks
    // without a ripple.
    val ripple = getRipple(indication, enabled)

    val outerPaddingTop = paddings.calculateTopPadding()
    // With 12dp corners and a 2dp top width, the outer shape has 12dp top corners and 13dp bottom
    // corners.
    val outerShape = getParentShape(cornerSize, outerPaddingTop)

    // For a pressed, enabled, clickable press-motion frame, both targets are the bottom padding
    // minus the top padding (6dp - 2dp = 4dp by default). Otherwise they are 0dp.
    val integratedMarginTop =
        getMarginTopAnim(
            enabled && hasOnClick.value,
            indication,
            delayedPressState.value,
            paddings
        )
    val marginTopAnim = integratedMarginTop[0]
    val contentMarginTopAnim = integratedMarginTop[1]

    val borderColorAnim = getBorderColorAnim(
        enabled, hasOnClick.value, fillContainer, indication, delayedPressState.value, borderWidth,
        surfaceContainerColor, surfaceContainerLowColor, surfaceTintColor, primaryContainerColor,
    )

    // On click, press-motion frames stay pressed for a moment before following the real press state.
    val onPressedClick: () -> Unit = remember(enabled, hasOnClick, onClick, scope, indication, pressState) {
        {
            // The clickable modifier is attached even when the frame is disabled or has no
            // onClick. This check turns such clicks into no-ops.
            if (enabled && hasOnClick.value) {
                scope.launch {
                    // launch returns at once, so onClick below runs before this 100 ms hold ends.
                    // After the hold, the trailing state snaps to whatever the real press state is
                    // at that moment.
                    if (indication is IndicationStyle.PressMotion) {
                        delayedPressState.value = true
                        delay(100)
                        delayedPressState.value = pressState.isPressed()
                    }
                }
                onClick?.invoke()
            }
        }
    }

    // Releases the pressed look with a short delay once the press ends and the frame has settled.
    LaunchedEffect(pressState.isPressed()) {
        // Keyed on the pressed boolean, so each transition restarts the effect and cancels any
        // pending delay from the previous run.
        if (pressState.isPressed()) {
            delayedPressState.value = true
        } else if (!pressState.value && marginTopAnim.value == 0.dp) {
            // The release waits 100 ms only when the sink offset has already settled at 0dp. While
            // the offset is still animating, the else branch releases at once.
            delay(100)
            delayedPressState.value = false
        } else {
            delayedPressState.value = false
        }
    }

    // Children draw in order, each over the previous one: background, border, container, content.
    Box(
        modifier = modifier
            .clickable(interactionSource, ripple, onClick = onPressedClick),
        contentAlignment = contentAlignment,
    ) {
        BackgroundFrame(color = borderColorAnim.value, shape = outerShape)

        // The border layer's top edge is pushed down by the sink offset, so the visible lip above
        // the container shrinks while pressed.
        BorderFrame(
            this, borderWidth, borderColorAnim.value, marginTopAnim.value, outerShape,
        )

        // The offset moves the container down, and the equal bottom padding keeps its lower bound
        // fixed. With defaults, the inner bottom inset also drops from 6dp to 2dp when pressed, so
        // the container keeps its height and covers the lip.
        ContainerFrame(
            this, paddings, indication, delayedPressState.value && enabled, fillContainer,
            hasOnClick.value, enabled, surfaceContainerColor, surfaceColor, borderColor, cornerSize,
            Modifier.offset(y = contentMarginTopAnim.value)
                .padding(
                    bottom = marginTopAnim.value,
                )
        )

        // The content follows the same sink offset and is lifted by half the bottom border width.
        ContentFrame(
            marginTopAnim.value, paddings.calculateBottomPadding(), paddingValues,
            content = content,
        )
    }
}

@Composable
private fun getBorderColorAnim(
    enabled: Boolean,
    hasOnClick: Boolean,
    fillContainer: Boolean,
    indicationStyle: IndicationStyle,
    delayedPressState: Boolean,
    borderWidth: PaddingValues2,
    surfaceContainerColor: Color,
    surfaceContainerLowColor: Color,
    surfaceTintColor: Color,
    primaryContainerColor: Color,
): State<Color> {
    // The first matching rule wins: fill, no border, disabled, pressed, then rest. A disabled
    // frame that is pressed still gets surfaceTintColor, and a pressed press-motion style with a
    // null borderColor looks the same as at rest.
    return animateColorAsState(
        targetValue = when {
            fillContainer -> primaryContainerColor
            borderWidth is PaddingValues2.NoPadding -> surfaceContainerColor
            enabled.not() -> surfaceTintColor
            delayedPressState -> getPressBorderColor(
                indicationStyle, hasOnClick
            ) ?: surfaceContainerLowColor

            else -> surfaceContainerLowColor
        },
        animationSpec = tween(200),
        label = "borderColorAnim",
    )
}

@Composable
private fun getContainerColor(
    delayedPressState: Boolean,
    fillContainer: Boolean,
    indicationStyle: IndicationStyle,
    surfaceContainerColor: Color,
    enabled: Boolean,
    surfaceColor: Color,
    surfaceContainerLowColor: Color,
): State<Color> {
    // A disabled frame uses surfaceColor as its base instead of surfaceContainerColor.
    val validSurfaceContainerColor = when (enabled) {
        true -> surfaceContainerColor
        false -> surfaceColor
    }

    return animateColorAsState(
        when {
            // Fill overrides the press color.
            fillContainer -> surfaceContainerLowColor
            // Only a pressed press-motion frame changes color, and a null containerColor keeps the
            // base color.
            !delayedPressState || indicationStyle !is IndicationStyle.PressMotion -> validSurfaceContainerColor
            else -> indicationStyle.containerColor ?: validSurfaceContainerColor
        },
        animationSpec = tween(100),
        label = "containerColorAnim",
    )
}

@Composable
@NonRestartableComposable
private fun getRipple(indication: IndicationStyle, enabled: Boolean): IndicationNodeFactory? {
    return when {
        // The ripple is bounded, so it stays inside the clickable Box.
        indication is IndicationStyle.Ripple && enabled -> ripple(
            bounded = true, color = (indication as IndicationStyle.Ripple).color
        )
        else -> null
    }
}

@Composable
private fun BackgroundFrame(
    color: Color,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(color, shape).clip(shape)
    )
}

@Composable
private fun BorderFrame(
    scope: BoxScope,
    borderWidth: PaddingValues2,
    color: Color,
    innerPaddingOffset: Dp,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
) {
    val hasNoBorder = borderWidth is PaddingValues2.NoPadding
    // One stroke width is used for all sides, taken from the bottom value. For PerSide, the start,
    // top and end values are not used here.
    val width = when (borderWidth) {
        is PaddingValues2.NoPadding -> 0.dp
        is PaddingValues2.BottomDistinct -> borderWidth.bottom
        is PaddingValues2.PerSide -> borderWidth.bottom
    }

    // matchParentSize lets the layer cover the frame without taking part in its measurement. The
    // stroke has the same color as the fill.
    Box(
        modifier = with(scope) { modifier.matchParentSize() }
            .padding(top = innerPaddingOffset)
            .background(color, shape)
            .then(
                when (hasNoBorder) {
                    false -> Modifier.border(width, color, shape)
                    true -> Modifier
                },
            ),
    )
}

@Composable
private fun ContainerFrame(
    scope: BoxScope,
    paddingValues: PaddingValues,
    indication: IndicationStyle,
    pressFeedbackValue: Boolean,
    fillContainer: Boolean,
    hasOnClick: Boolean,
    enabled: Boolean,
    surfaceContainerColor: Color,
    surfaceColor: Color,
    borderColor: Color,
    cornerSize: CornerSize,
    modifier: Modifier = Modifier,
) {
    // The top corners shrink by the top border width so they nest inside the outer corners (12dp -
    // 2dp = 10dp). If the top width is larger than the corner size, the result is negative and the
    // full size is used instead.
    val cornerShape = when (cornerSize) {
        is CornerSize.All -> RoundedCornerShape(
            bottomEnd = cornerSize.size,
            bottomStart = cornerSize.size,
            topEnd = (cornerSize.size - paddingValues.calculateTopPadding()).let {
                if (it < 0.dp) cornerSize.size else it
            },
            topStart = (cornerSize.size - paddingValues.calculateTopPadding()).let {
                if (it < 0.dp) cornerSize.size else it
            },
        )
        is CornerSize.Circle -> CircleShape
    }

    // The borderColor argument fills the slot that getContainerColor uses when fillContainer is
    // set.
    val containerColorAnim = getContainerColor(
        pressFeedbackValue,
        fillContainer,
        indication,
        surfaceContainerColor,
        enabled,
        surfaceColor,
        borderColor,
    )

    // For a pressed, clickable press-motion frame, the bottom inset moves from the bottom width to
    // the top width (6dp to 2dp by default). In every other case it stays at the bottom width.
    val marginBottomAnim = animateDpAsState(
        targetValue = when {
            indication is IndicationStyle.PressMotion -> when {
                pressFeedbackValue && hasOnClick -> paddingValues.calculateTopPadding()
                else -> paddingValues.calculateBottomPadding()
            }
            else -> paddingValues.calculateBottomPadding()
        },
        animationSpec = tween(100),
        label = "paddingTopAnim",
    )

    // Start and end are resolved with a fixed left-to-right direction, so PerSide start and end
    // are not mirrored in right-to-left layouts.
    Box(
        modifier = with(scope) { modifier.matchParentSize() }
            .padding(
                start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                end = paddingValues.calculateEndPadding(LayoutDirection.Ltr),
                top = paddingValues.calculateTopPadding(),
                bottom = marginBottomAnim.value,
            )
            .clip(cornerShape)
            .background(containerColorAnim.value, cornerShape),
    )
}

/**
 * The content box is lifted by half the bottom border width (3dp by default), moved down by the
 * sink offset, and then padded by the caller's paddings. The parent's contentAlignment places this
 * box, and content inside it starts at the top start.
 */
@Composable
private fun ContentFrame(
    innerPaddingOffset: Dp,
    paddingOffset: Dp,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Box(
    modifier = modifier.padding(bottom = paddingOffset / 2)
        .offset(y = innerPaddingOffset)
        .padding(paddingValues),
    contentAlignment = Alignment.TopStart,
) {
    content()
}

@Composable
private fun getPressBorderColor(indication: IndicationStyle, hasOnClick: Boolean): Color? {
    // A frame without onClick never gets a press border color, so the caller falls back to the
    // rest color.
    if (!hasOnClick) return null
    // The Ripple style also yields null and falls back in the same way.
    return when {
        indication is IndicationStyle.BorderColor -> indication.color
        indication is IndicationStyle.PressMotion -> indication.borderColor
        else -> null
    }
}

@Composable
private fun getMarginTopAnim(
    enabled: Boolean,
    indication: IndicationStyle,
    pressFeedbackValue: Boolean,
    paddingValues: PaddingValues,
): List<State<Dp>> {
    // If the top width is larger than the bottom width, the target is negative and the layers move
    // up instead of down.
    val integratedMargin = animateDpAsState(
        targetValue = when {
            enabled.not() -> 0.dp
            indication !is IndicationStyle.PressMotion -> 0.dp
            pressFeedbackValue -> paddingValues.calculateBottomPadding() - paddingValues.calculateTopPadding()
            else -> 0.dp
        },
        animationSpec = tween(100),
        label = "marginTopMotion",
    )

    // Same target as above but a separate animation. Index 0 drives the border's top padding and
    // the container's bottom padding, and index 1 drives the container's offset.
    val contentMargin = animateDpAsState(
        targetValue = when {
            enabled.not() -> 0.dp
            indication !is IndicationStyle.PressMotion -> 0.dp
            pressFeedbackValue -> paddingValues.calculateBottomPadding() - paddingValues.calculateTopPadding()
            else -> 0.dp
        },
        animationSpec = tween(100),
        label = "containerMarginTopMotion",
    )

    return listOf(integratedMargin, contentMargin)
}

@Composable
@NonRestartableComposable
private fun getPaddings(borderWidth: PaddingValues2): PaddingValues {
    // Remembered per borderWidth key, so the PaddingValues are rebuilt only when that key changes.
    // NoPadding maps to zero on every side.
    return remember(borderWidth) {
        when (borderWidth) {
            is PaddingValues2.PerSide -> PaddingValues(
                start = borderWidth.start,
                top = borderWidth.top,
                end = borderWidth.end,
                bottom = borderWidth.bottom,
            )
            is PaddingValues2.BottomDistinct -> PaddingValues(
                start = borderWidth.other,
                top = borderWidth.other,
                end = borderWidth.other,
                bottom = borderWidth.bottom,
            )
            is PaddingValues2.NoPadding -> PaddingValues(0.dp)
        }
    }
}

@Composable
private fun getParentShape(cornerSize: CornerSize, outerPaddingTop: Dp): RoundedCornerShape {
    return when (cornerSize) {
        is CornerSize.Circle -> CircleShape
        is CornerSize.All -> RoundedCornerShape(
            bottomEnd = (outerPaddingTop / 2 + cornerSize.size).let {
                if (it < 0.dp) cornerSize.size else it
            },
            bottomStart = (outerPaddingTop / 2 + cornerSize.size).let {
                if (it < 0.dp) cornerSize.size else it
            },
            topEnd = cornerSize.size,
            topStart = cornerSize.size,
        )
    }
}

/**
 * The 6dp bottom and 2dp other sides give a press travel of 4dp.
 */
fun createDefaultBorderSpec() = PaddingValues2.BottomDistinct(
    bottom = 6.dp, other = 2.dp,
)

/**
 * Reads the current value at call time, so the click lambda sees the press state as it is when it
 * runs.
 */
private fun State<Boolean>.isPressed() = this.value
