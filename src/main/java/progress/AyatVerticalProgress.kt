/*
 * Draws a thin vertical progress line with an animated fill. A target progress value drives a
 * linear animation, and the Canvas passes both the target and the animation state, with the
 * colours and direction, to SegmentedProgressDrawer as its draw block. The preview shows one line
 * that jumps from 0 to 1 after a delay, beside one that stays at 0.
 */
package progress

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import kotlinx.coroutines.delay

@Composable
fun AyatVerticalProgressLine(
    progress: Float,
    modifier: Modifier = Modifier,
    durationMillis: Int = 1500,
    progressColor: Color = AyatTheme.colorScheme.primary,
    trackColor: Color = AyatTheme.extendedColors.progressTrack,
    direction: ProgressDirection = ProgressDirection.TOP_TO_BOTTOM
) {
    // Each new progress target starts a linear tween from the current animated value; with the
    // default 1500 ms, going from 0 to 1 passes 0.5 at 750 ms.
    val progressAnimation = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
    )

    // The caller's modifier comes first in the chain, so the 5 dp width and full height are
    // applied after anything the caller set.
    Canvas(
        modifier = modifier
            .fillMaxHeight()
            .width(5.dp),
        onDraw = SegmentedProgressDrawer(
            trackColor,
            direction,
            progress,
            progressColor,
            progressAnimation
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun VerticalProgressLinePreview() {
    val progress = remember {
        mutableFloatStateOf(0.0f)
    }

    // Keyed on Unit, this runs once when the preview enters composition; after 6000 ms the first
    // line's target becomes 1 and its animation starts.
    LaunchedEffect(Unit) {
        delay(6000)
        progress.floatValue = 1.0f
    }

    AyatTheme {

        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                AyatVerticalProgressLine(
                    progress = progress.floatValue,
                    modifier = Modifier.width(5.dp).fillMaxHeight()
                )
                // Its target is fixed at 0, the same as the animation's start, so no animation
                // ever runs for this line.
                AyatVerticalProgressLine(
                    progress = 0.0f,
                    modifier = Modifier.width(5.dp).fillMaxHeight()
                )
            }
        }
    }
}
