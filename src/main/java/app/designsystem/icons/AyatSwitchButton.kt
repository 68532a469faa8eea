package app.designsystem.icons

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import designsystem.clickableIf as clickable

/**
 * Switch component with configurable padding.
 *
 * @param checked Whether the switch is on
 * @param onCheckedChange Callback when switch state changes
 * @param modifier Modifier for the switch
 * @param width Width of the switch
 * @param height Height of the switch
 * @param checkedTrackColor Color of the track when checked
 * @param uncheckedTrackColor Color of the track when unchecked
 * @param checkedThumbColor Color of the thumb when checked
 * @param uncheckedThumbColor Color of the thumb when unchecked
 * @param checkedPadding Padding for the thumb when checked
 * @param uncheckedPadding Padding for the thumb when unchecked
 * @param animationDuration Duration of the animation
 */
@Composable
fun AyatSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 44.dp,
    height: Dp = 24.dp,
    checkedTrackColor: Color = MelrorexTheme.colorScheme.primary,
    uncheckedTrackColor: Color = MelrorexTheme.extendedColors.outline,
    checkedThumbColor: Color = MelrorexTheme.extendedColors.onPrimary,
    uncheckedThumbColor: Color = MelrorexTheme.extendedColors.onPrimary,
    checkedPadding: Dp = 2.dp,
    uncheckedPadding: Dp = 2.dp,
    animationDuration: Int = 200
) {
    // Animate track color
    val trackColor by animateColorAsState(
        targetValue = if (checked) checkedTrackColor else uncheckedTrackColor,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // Animate thumb color
    val thumbColor by animateColorAsState(
        targetValue = if (checked) checkedThumbColor else uncheckedThumbColor,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // Calculate thumb position
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) width - height else 0.dp,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // Calculate thumb padding
    val padding by animateDpAsState(
        targetValue = if (checked) checkedPadding else uncheckedPadding,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // The switch keeps no state: a tap reports the flipped value, and it only moves once the
    // caller passes that value back as checked. A size in the caller's modifier is applied first
    // and limits these, while thumbOffset still uses the width parameter, so keep the two equal,
    // as the preview does.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(CircleShape)
            .background(trackColor)
            .clickable({ onCheckedChange(!checked) }, true)
    ) {
        // Thumb is a square as tall as the track minus twice the padding, shifted by padding plus
        // thumbOffset. With defaults, checked: 2 + (44 - 24) = 22dp left edge, 20dp wide, right
        // edge 42dp, leaving a 2dp gap. The gap on the right always equals the padding.
        Box(
            modifier = Modifier
                .padding(padding)
                .offset(x = thumbOffset)
                .fillMaxHeight()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(thumbColor)
        )
    }
}

/**
 * Preview for AyatSwitch component.
 */
@Preview
@Composable
private fun AyatSwitchPreview() {
    // Interactive state for preview
    var isChecked by remember { mutableStateOf(false) }

    // Local state stands in for the caller, so the switch toggles in interactive preview.
    AyatTheme {
        // Show default switch
        AyatSwitch(
            checked = isChecked,
            onCheckedChange = { isChecked = it },
            modifier = Modifier
                .width(44.dp)
                .height(24.dp),
        )
    }
}
