/*
 * Compose modifier that wires pull-to-refresh into a layout. A nested-scroll connection covers
 * pulls that arrive through a scrolling child. A draggable handles direct vertical drags on the
 * element itself at half rate. When a direct drag ends, the offset settles either at the
 * threshold, after calling onRefresh, or back at zero.
 */
package app.refresh2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun Modifier.pullToRefreshDragger(
    coroutineScope: CoroutineScope,
    state: RefreshState,
    onRefresh: ()->Unit): Modifier{
    // When disabled, the modifier chain is returned unchanged, with no gesture handling attached.
    if(!state.enabled.value){
        return this
    }

    // The connection is rebuilt only when state or coroutineScope changes.
    val connection = remember(state, coroutineScope) {
        PullToRefreshConnection(
            state,
            coroutineScope,
            onRefresh
        )
    }

    val draggableState = rememberDraggableState { delta ->
        coroutineScope.launch {
            state.dragBy(delta * 0.5f)
        }
    }

    return this
        .nestedScroll(connection)
        .draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStopped = {
                coroutineScope.launch {
                    // Reaching the threshold triggers the refresh and parks the indicator at the
                    // threshold. Otherwise it springs back to zero.
                    if (state.getOffset() >= state.threshold.floatValue) {
                        onRefresh()
                        state.animateTo(state.threshold.floatValue)
                    } else {
                        state.animateTo(0f)
                    }
                }
                state.dragging.value = false
            }
        )
}
