package ui.lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier


/**
 * A [LazyVerticalGrid] with built-in scroll-end detection.
 *
 * Triggers [onScrollEnd] when [ScrollAtEndCondition] reports that the end of the
 * content has been reached. Use [isEndReached] / [isRefreshing] to avoid re-triggering
 * while a refresh is in progress or the end has been reached.
 *
 * @param onScrollEnd Optional callback fired when the scroll-end condition becomes true.
 */
@Composable
fun AyatLazyGrid(
    columns: GridCells,
    listState: LazyGridState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    isEndReached: Boolean = false,
    isRefreshing: Boolean = false,
    userScrollEnabled: Boolean = true,
    onScrollEnd: (() -> Unit)? = null,
    content: LazyGridScope.() -> Unit
) {
    /**
     Be aware that updating onScrollEnd callback directly
     can recompose loads of composable function as the change of invocation is not
     a state change, that's why [onScrollEndState] must be used to have the latest view of
     onScrollEnd
     */
    val onScrollEndState = rememberUpdatedState(newValue = onScrollEnd)
    // derivedStateOf only notifies readers when the Boolean result changes, so ordinary scroll
    // frames do not relaunch the effect below.
    val isAtEnd = remember { derivedStateOf(ScrollAtEndCondition(listState)) }
    // Keyed on the flag and on isEndReached/isRefreshing, so the condition is re-checked when any
    // of them changes; staying at the end with nothing else changing never re-checks.
    LaunchedEffect(isAtEnd.value, isEndReached, isRefreshing) {
        if (isAtEnd.value && !isEndReached && !isRefreshing) {
            // Reads the latest callback without restarting the effect; a null callback makes this
            // a no-op.
            onScrollEndState.value?.invoke()
        }
    }
    // Caller content followed by a loading footer while more items may follow
    val gridContent = remember<LazyGridScope.() -> Unit>(isEndReached, content) {
        {
            content()
            if (!isEndReached) {
                // Footer follows the caller's items and spans a full row.
                item(span = { GridItemSpan(maxLineSpan) }, content = AyatLazyGridSingletons.itemLambda)
            }
        }
    }
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        userScrollEnabled = userScrollEnabled,
        content = gridContent
    )
}
