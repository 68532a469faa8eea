/*
 * Nested-scroll hook that turns vertical scroll left over at the top of content into a pull-down
 * offset on RefreshState. Pulling down grows the offset, and scrolling back up shrinks it toward
 * zero. Releasing with a fling starts onRefresh once the offset reaches the threshold. Offset
 * changes are launched on the given scope, so reads of the offset in the same call can still see
 * the old value.
 */
package app.refresh2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PullToRefreshConnection(
    private val state: RefreshState,
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit) : NestedScrollConnection {

    /**
     * Only downward drag that the child could not consume (it is already at its top) becomes pull,
     * at half rate: 40px left over adds 20px of offset. All of it is claimed so it does not
     * propagate further.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if(!state.enabled.value || state.isRefreshing())
        {
            return Offset.Zero
        }


        if(source == NestedScrollSource.Drag && available.y > 0f){
            state.dragging.value = true
            coroutineScope.launch {
                state.dragBy(available.y * 0.5f)
            }
            return Offset(0f, available.y)
        }

        return Offset.Zero
    }


    /**
     * Starts a refresh only if one is not already running and the offset has reached the
     * threshold.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        if(!state.isRefreshing() && state.getOffset() >= state.threshold.floatValue){
            onRefresh()
        }

        state.dragging.value = false

        // While the indicator is still showing, the whole fling is consumed so the content does
        // not fling. At zero offset nothing is taken.
        return if(state.getOffset() == 0f){
            Velocity.Zero
        }
        else available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if(!state.enabled.value){
            return Offset.Zero
        }
        // During a refresh all vertical scroll is swallowed, so the content stays put.
        if(state.isRefreshing()){
            return Offset(0f, available.y)
        }

        if(source == NestedScrollSource.UserInput && available.y < 0f){
            state.dragging.value = true
            val delta = available.y * 0.5f

            // Clamped so pushing up never drives the offset below zero: offset 10 with -30
            // available gives delta -15, target 0 and applied -10.
            val target = (state.getOffset() + delta).coerceAtLeast(0f)
            val applied = target - state.getOffset()

            // Moves under half a pixel are treated as no indicator left to retract, and the scroll
            // passes through to the content.
            if (kotlin.math.abs(applied) >= 0.5f){
                coroutineScope.launch {
                    state.dragBy(applied)
                }
                return Offset(0f, available.y)
            }
            return Offset.Zero
        }

        return Offset.Zero
    }

}
