package app.refresh2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * The pull-to-refresh state AyatPullToRefresh reads: the [RefreshState] that the drag modifier
 * moves, seen as the swipe flag, offset, threshold and refreshing flag in pixels.
 */
class AyatPullToRefreshState(val state: RefreshState) {
    val isSwipeInProgress: Boolean get() = state.dragging.value
    val offset: Float get() = state.getOffset()
    val threshold: Float get() = state.threshold.floatValue
    val isRefreshing: Boolean get() = state.isRefreshing()

    /** When a swipe ends, settles at the threshold while refreshing and at 0 otherwise. */
    suspend fun animateTto(isSwipeInProgress: Boolean) {
        if (!isSwipeInProgress) state.animateTo(if (isRefreshing) threshold else 0f)
    }
}

/**
 * Remembers the state of one pull-to-refresh container; [refreshing] and [enabled] follow the
 * caller, and when refreshing changes outside a swipe the indicator settles accordingly.
 */
@Composable
fun rememberAyatPullToRefreshState(refreshing: Boolean, enabled: Boolean, threshold: Dp): AyatPullToRefreshState {
    val thresholdPx = with(LocalDensity.current) { threshold.toPx() }
    val state = remember { AyatPullToRefreshState(RefreshState(refreshing, enabled, thresholdPx)) }
    state.state.enabled.value = enabled
    state.state.threshold.floatValue = thresholdPx
    LaunchedEffect(refreshing) {
        state.state.refreshing.value = refreshing
        state.animateTto(state.isSwipeInProgress)
    }
    return state
}
