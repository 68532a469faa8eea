package app.refresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class PullToRefreshConnection(
    val state: WalletBalance,
    val coroutineScope: CoroutineScope,
    val onRefresh: () -> Unit
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // When disabled or refreshing, nothing is consumed and the list scrolls normally.
        if (!state.isEnabled.value) return Offset.Zero
        if (state.isRefreshing) return Offset.Zero

        // Only handle drags pulling downwards past the top of the list
        if (source == NestedScrollSource.Drag && available.y > 0) {
            state.isDragging.value = true

            // The animation runs asynchronously, so the return does not wait for it. The full pull
            // is consumed but the indicator moves half of it: a 40px pull moves it 20px.
            coroutineScope.launch {
                // Apply resistance (0.5x pull distance)
                val resistance = 0.5f
                val delta = available.y * resistance
                state.animateOffset(delta)
            }
            // Consume all the pull scroll
            return Offset(0f, available.y)
        }

        return Offset.Zero
    }

    // Pre-scroll: lets the indicator shrink before the list scrolls
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!state.isEnabled.value) return Offset.Zero
        // While refreshing, all vertical pre-scroll is consumed, so the list cannot scroll.
        if (state.isRefreshing) return Offset(0f, available.y)

        // Only handle upward scrolls that push the indicator back
        if (source == NestedScrollSource.UserInput && available.y < 0) {
            state.isDragging.value = true

            val resistance = 0.5f
            // The offset is clamped at 0. With offset 10 and a scroll of -40, the target is max(0,
            // -10) = 0, so delta is -10.
            val targetOffset = maxOf(0f, state.offset + (available.y * resistance))
            val delta = targetOffset - state.offset

            // Only animate if there's meaningful change
            if (abs(delta) >= 0.5f) {
                coroutineScope.launch {
                    state.animateOffset(delta)
                }
                return Offset(0f, available.y)
            }
        }

        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Check if we should trigger refresh
        if (!state.isRefreshing && state.offset >= state.threshold.floatValue) {
            onRefresh()
        }

        state.isDragging.value = false

        // If we have offset, consume velocity
        return if (state.offset == 0f) Velocity.Zero else available
    }
}
