/*
 * Renders a clickable text button that cross-fades its label with a circular progress indicator
 * while loading. The label's layout callback, a SizeStateUpdater, writes the text's laid-out
 * height into widthState, and that value sizes the spinner. Because the label only fades to alpha
 * 0 and stays laid out, the Box keeps its size and the measurement stays current.
 */
package unnamed

import app.designsystem.MelrorexTheme
import theme.AyatTheme
import app.ui.AyatTextView
import designsystem.ayatClickable
import progress.AyatCircularProgress
import ui.designsystem.utils.calculateDp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun AyatTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean =false,
    color: Color? = null,
    style: TextStyle = MelrorexTheme.typography.bodyLarge.copy(
        color = MelrorexTheme.colorScheme.primary
    )
) {
    // Holds the label's height in pixels; it starts at 0, so the spinner has zero size until the
    // text's first layout pass.
    val widthState = remember {
        mutableIntStateOf(0)
    }
    // With loading true, alpha springs from 1f toward 0f.
    val alpha by animateFloatAsState(
        targetValue = if(loading) 0f else 1f,
        animationSpec = spring(stiffness = 400f)
    )
    // Both children are centered in one Box, so the spinner overlaps the fading label.
    Box (
        modifier = modifier.ayatClickable(
            enabled = enabled,
            rippleColor = color,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // widthState is converted through calculateDp before sizing.
            AyatCircularProgress(
                modifier = Modifier.size(widthState.intValue.calculateDp()),
                strokeWidth = 3.dp
            )
        }
        AyatTextView(
            text = text,
            style = style,
            modifier = Modifier
                .onGloballyPositioned(remember { SizeStateUpdater(widthState) })
                .alpha(alpha)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun AyatTextButtonPreview() {
    // Each click toggles loading so the cross-fade can be checked.
    val state = remember { mutableStateOf(false) }
    AyatTheme {
        AyatTextButton(
            text = "Login 2",
            onClick = { state.value = !state.value },
            loading = state.value
        )
    }
}
