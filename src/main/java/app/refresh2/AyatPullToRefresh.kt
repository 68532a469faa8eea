/*
 * A pull-to-refresh wrapper for Compose. Three public overloads differ only in how they draw the
 * indicator, and all of them route into one private function that holds the state. That function
 * builds a pull state from refreshing, enabled and a 60 dp threshold. It attaches a drag modifier
 * that calls the latest onRefresh, shifts the content down by the current offset, and overlays an
 * indicator row. The indicator receives either a delayed refreshing flag or a swipe fraction
 * clamped to 0..1 and derived from that offset.
 */
package app.refresh2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import progress.AyatCircularProgress
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lets the caller draw both phases of the indicator, and swipeContent only ever receives a
 * fraction already clamped to 0..1.
 */
@Composable
fun AyatPullToRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshingContent: @Composable () -> Unit,
    swipeContent: @Composable (fraction: Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) = BaseAyatPullToRefresh(
    refreshing = refreshing,
    onRefresh = onRefresh,
    refreshingContent = refreshingContent,
    swipeContent = swipeContent,
    modifier = modifier,
    enabled = enabled,
    padding = padding,
    content = content
)

/**
 * releaseContent replaces swipeContent only when the fraction is exactly 1f, which the base
 * formula reaches once the offset is at or beyond the threshold.
 */
@Composable
fun AyatPullToRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshingContent: @Composable () -> Unit,
    releaseContent: @Composable () -> Unit,
    swipeContent: @Composable (fraction: Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) = BaseAyatPullToRefresh(
    refreshing = refreshing,
    onRefresh = onRefresh,
    refreshingContent = refreshingContent,
    swipeContent = {
        // A full swipe means releasing now starts the refresh
        if (it == 1f) releaseContent()
        else swipeContent(it)
    },
    modifier = modifier,
    enabled = enabled,
    padding = padding,
    content = content
)

/**
 * Default indicator: a 40 dp circular progress in the given color, drawn without a progress value
 * while refreshing and with the swipe fraction as progress while pulling.
 */
@Composable
fun AyatPullToRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = AyatTheme.colorScheme.primary,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) = BaseAyatPullToRefresh(
    refreshing = refreshing,
    onRefresh = onRefresh,
    refreshingContent = {
        AyatCircularProgress(
            modifier = Modifier.size(40.dp),
            color = color
        )
    },
    swipeContent = {
        AyatCircularProgress(
            modifier = Modifier.size(40.dp),
            color = color,
            progress = it,
        )
    },
    modifier = modifier,
    enabled = enabled,
    padding = padding,
    content = content
)

@Composable
private fun BaseAyatPullToRefresh(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshingContent: @Composable () -> Unit,
    swipeContent: @Composable (fraction: Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) {
    // Scope handed to the drag modifier and bound to this composition's lifetime.
    val coroutineScope = rememberCoroutineScope()

    // The drag callback is built from the state object, so reading onRefreshState.value at call
    // time means it invokes the newest onRefresh lambda after recomposition.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val refreshState =
        rememberAyatPullToRefreshState(refreshing = refreshing, enabled = enabled, threshold = 60.dp)

    // Restarts whenever enabled changes. distinctUntilChanged drops repeated equal values, and
    // collectLatest cancels a running animateTto call if the swipe flag flips again before it
    // ends.
    LaunchedEffect(key1 = enabled) {
        snapshotFlow { refreshState.isSwipeInProgress }
            .distinctUntilChanged()
            .collectLatest { isSwipeInProgress ->
                refreshState.animateTto(isSwipeInProgress)
            }
    }
    Box(
        modifier = modifier.pullToRefreshDragger(
            state = refreshState.state,
            coroutineScope = coroutineScope,
            onRefresh = { onRefreshState.value() }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so that the indicator container, drawn later in the same Box, appears on top
        // of the content.
        AyatPullToRefreshContent(
            offset = refreshState.offset,
            content = content
        )
        // The swipe fraction maps offsets from half the threshold up to the full threshold onto
        // 0..1, for example with a threshold of 150 px: offset 75 gives 0, offset 112.5 gives 0.5,
        // and offset 150 or more gives 1.
        AyatPullToRefreshIndicatorContainer(
            threshold = refreshState.threshold,
            offset = refreshState.offset,
            refreshing = refreshState.isRefreshing,
            padding = padding
        ) { refreshing ->
            if (refreshing) refreshingContent()
            else {
                // Swipe fraction starts once the offset passes half the threshold
                swipeContent(
                    ((refreshState.offset - refreshState.threshold / 2f) / refreshState.threshold * 2f).coerceIn(
                        0f,
                        1f
                    )
                )
            }
        }
    }
}

@Composable
private fun AyatPullToRefreshContent(
    offset: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Only the vertical position moves, rounded to whole pixels, so the content follows the pull.
    Box(
        modifier = modifier.offset { IntOffset(0, offset.roundToInt()) },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
internal fun BoxScope.AyatPullToRefreshIndicatorContainer(
    threshold: Float,
    offset: Float,
    refreshing: Boolean,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable (refreshing: Boolean) -> Unit
) {
    // Height of the indicator row, which is also used in the translation below so the row starts
    // out hidden above the visible area.
    val offsetDp = 48.dp
    val offsetPx = with(LocalDensity.current) { offsetDp.toPx() }
    // Follows refreshing, but lags behind it when refreshing turns off.
    var refreshingWithAnimation by remember { mutableStateOf(false) }

    // A change to true applies at once. A change to false waits 250 ms first, and if refreshing
    // turns true again during that wait, the effect restarts and the pending false is never
    // written.
    LaunchedEffect(refreshing) {
        // Keep the refreshing indicator shown briefly after refreshing ends
        if (!refreshing) {
            delay(250)
        }
        refreshingWithAnimation = refreshing
    }
    // matchParentSize sizes the container to the outer Box, and the padding sits between two
    // clipToBounds calls, so the indicator is clipped to the padded area.
    val containerModifier = modifier
        .clipToBounds()
        .padding(padding)
        .matchParentSize()
        .clipToBounds()
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Box(modifier = Modifier.align(Alignment.TopCenter)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(offsetDp)
                    .graphicsLayer {
                        // With a threshold of 150 px and offsetPx of 120, an offset of 0 gives
                        // -135, which hides the 120 px row. An offset of 150 gives 15, and the
                        // value stops at 150 once the offset reaches 285.
                        translationY = (offset - (threshold + offsetPx) / 2f)
                            .coerceAtMost(threshold)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Receives the delayed flag, so the refreshing content stays shown for 250 ms
                // after refreshing ends.
                content(refreshingWithAnimation)
            }
        }
    }
}
