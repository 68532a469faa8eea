/*
 * Wraps content in a pull-to-refresh layout; the three public overloads differ only in what they
 * draw as the indicator, and all of them delegate to one private composable. That composable keeps
 * a shared pull state, lets a drag modifier move it, shifts the content down by the pull position
 * and lays an indicator container over it that slides in from the top. A coroutine watches the
 * pull progress and reports each arrival at 0 or 1 back to the state. The indicator shows either
 * refreshing content or a progress value derived from how far the pull has gone.
 */
package app.refresh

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.spinner.ListeningCircularProgress
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import theme.ListeningTheme

/**
 * Passes its indicator slots straight through, so swipeContent receives the clamped 0 to 1
 * progress for the whole drag, including the fully pulled value.
 */
@Composable
fun ListeningPullToRefresh(
    enabled: Boolean,
    onRefresh: () -> Unit,
    refreshingContent: @Composable () -> Unit,
    swipeContent: @Composable (progress: Float) -> Unit,
    modifier: Modifier = Modifier,
    dragEnabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit
) {
    BaseListeningPullToRefresh(
        enabled = enabled,
        onRefresh = onRefresh,
        refreshingContent = refreshingContent,
        swipeContent = swipeContent,
        modifier = modifier,
        dragEnabled = dragEnabled,
        padding = padding,
        content = content
    )
}

/**
 * Same as the overload above, but draws releaseContent when progress is exactly 1. The exact float
 * comparison works because the base composable clamps progress with coerceIn, which returns 1f for
 * any larger value.
 */
@Composable
fun ListeningPullToRefresh(
    enabled: Boolean,
    onRefresh: () -> Unit,
    refreshingContent: @Composable () -> Unit,
    releaseContent: @Composable () -> Unit,
    swipeContent: @Composable (progress: Float) -> Unit,
    modifier: Modifier = Modifier,
    dragEnabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit
) {
    BaseListeningPullToRefresh(
        enabled = enabled,
        onRefresh = onRefresh,
        refreshingContent = refreshingContent,
        swipeContent = { progress ->
            // Fully pulled: show the release hint instead of the swipe progress
            if (progress == 1f) {
                releaseContent()
            } else {
                swipeContent(progress)
            }
        },
        modifier = modifier,
        dragEnabled = dragEnabled,
        padding = padding,
        content = content
    )
}

/**
 * Supplies a default 40 dp circular indicator in the given color. It uses the default speed while
 * refreshing, and speed 0 with the pull progress passed in during the swipe.
 */
@Composable
fun ListeningPullToRefresh(
    enabled: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    dragEnabled: Boolean = true,
    color: Color = ListeningTheme.colorScheme.primary,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) {
    BaseListeningPullToRefresh(
        enabled = enabled,
        onRefresh = onRefresh,
        refreshingContent = {
            ListeningCircularProgress(
                modifier = Modifier.size(40.dp),
                color = color
            )
        },
        swipeContent = { progress ->
            ListeningCircularProgress(
                modifier = Modifier.size(40.dp),
                color = color,
                speed = 0f,
                progress = progress,
            )
        },
        modifier = modifier,
        dragEnabled = dragEnabled,
        padding = padding,
        content = content
    )
}

@Composable
private fun BaseListeningPullToRefresh(
    enabled: Boolean,
    onRefresh: () -> Unit,
    refreshingContent: @Composable () -> Unit,
    swipeContent: @Composable (Float) -> Unit,
    modifier: Modifier = Modifier,
    dragEnabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The refresh lambda handed to the drag modifier reads this, so it invokes the newest
    // onRefresh even if an earlier copy of that lambda is still held.
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val state = rememberListeningPullToRefreshState(enabled, dragEnabled, 60.dp)
    // Restarts only when dragEnabled changes. Only transitions reach updateRefresh:
    // distinctUntilChanged drops repeats and the filter keeps just the ends. For example, 0.3,
    // 0.8, 1, 1, 0.6, 0 yields updateRefresh(true) once, then updateRefresh(false) once, and
    // collectLatest cancels an update still running when the next arrives.
    LaunchedEffect(dragEnabled) {
        snapshotFlow { state.progress }
            .distinctUntilChanged()
            .filter { progress -> progress == 1f || progress == 0f }
            .map { progress -> progress == 1f }
            .collectLatest { released ->
                state.updateRefresh(released)
            }
    }

    // Extends the caller's modifier with drag handling, which gets the coroutine scope, the shared
    // state and the refresh callback.
    val topBarScrollConnection = modifier.pullToRefreshDragger(
        coroutineScope = scope,
        state = state,
        onRefresh = { currentOnRefresh() }
    )

    Box(
        modifier = topBarScrollConnection,
        contentAlignment = Alignment.TopStart
    ) {
        // The content is drawn first and the indicator container second, so the indicator lies on
        // top of the shifted content.
        ListeningPullToRefreshContent(
            offsetY = state.position,
            content = content
        )
        ListeningPullToRefreshIndicatorContainer(
            threshold = state.threshold,
            offset = state.position,
            isRefreshing = state.isRefreshing,
            padding = padding
        ) { refreshing ->
            if (refreshing) {
                refreshingContent()
            } else {
                // Progress starts once half the threshold is pulled and reaches 1 at the full threshold
                val progress = ((state.offset - state.threshold / 2) / state.threshold * 2).coerceIn(0f, 1f)
                swipeContent(progress)
            }
        }
    }
}

@Composable
private fun ListeningPullToRefreshContent(
    offsetY: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The pull position is rounded to whole pixels and applied only vertically.
    val contentModifier = modifier.offset { IntOffset(0, offsetY.roundToInt()) }
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Declared on BoxScope because matchParentSize sizes it to the surrounding Box without adding to
 * that Box's measured size.
 */
@Composable
fun BoxScope.ListeningPullToRefreshIndicatorContainer(
    threshold: Float,
    offset: Float,
    isRefreshing: Boolean,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable (Boolean) -> Unit,
) {
    val densityScope = LocalDensity.current
    val indicatorHeight = 48.dp
    val indicatorHeightPx = with(densityScope) { indicatorHeight.toPx() }
    // Holds the flag actually passed to content, which lags behind isRefreshing when it turns
    // false.
    val immediate = remember { mutableStateOf(false) }
    // The refreshing state is shown at once, but leaving it is delayed a little
    LaunchedEffect(isRefreshing) {
        // The effect is keyed on isRefreshing, so a switch back to true during the delay cancels
        // it and the stale false is never written.
        if (!isRefreshing) {
            delay(250)
        }
        immediate.value = isRefreshing
    }
    // Padding comes before matchParentSize, so the indicator area is inset inside the parent, and
    // clipping hides the indicator while it is translated above the top edge.
    val indicatorContainerModifier = modifier
        .clipToBounds()
        .padding(padding)
        .matchParentSize()
        .clipToBounds()
    Box(
        modifier = indicatorContainerModifier,
        contentAlignment = Alignment.TopStart
    ) {
        val indicatorModifier = Modifier
            .align(Alignment.TopCenter)
        Box(modifier = indicatorModifier) {
            val dragModifier = Modifier
                .fillMaxWidth()
                .height(indicatorHeight)
                .graphicsLayer {
                    // The indicator starts one indicator height above the top, so it is hidden at
                    // offset 0, then follows the pull until the offset reaches threshold. For
                    // example, with a 48 px height and threshold 60, offset 30 gives -18, showing
                    // 30 px, and offset 200 gives 12.
                    translationY = -indicatorHeightPx + minOf(offset, threshold)
                }
            Row(
                modifier = dragModifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Receives the delayed flag rather than isRefreshing directly.
                content(immediate.value)
            }
        }
    }
}
