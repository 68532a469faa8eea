/*
 * Provides a LazyColumn that calls a refresh callback when its last item comes into view. Both
 * public overloads pass their settings to BaseListeningLazyColumn, and the second one also wraps
 * the list in AyatPullToRefresh. BaseListeningLazyColumn derives last-item visibility from the
 * list state's layout info. A keyed effect then invokes the latest callback unless
 * initialRefreshing or alreadyRefreshed is set.
 */
package z8

import app.refresh2.AyatPullToRefresh
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ListeningLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    initialRefreshing: Boolean = false,
    alreadyRefreshed: Boolean = false,
    refreshCallback: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) = BaseListeningLazyColumn(
    state = state,
    modifier = modifier,
    contentPadding = contentPadding,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
    initialRefreshing = initialRefreshing,
    alreadyRefreshed = alreadyRefreshed,
    refreshCallback = refreshCallback,
    content = content
)

/**
 * Passes refreshing and onRefresh to AyatPullToRefresh, and the caller's modifier goes to that
 * wrapper rather than to the list.
 */
@Composable
fun ListeningLazyColumn(
    onRefresh: () -> Unit,
    refreshing: Boolean,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    initialRefreshing: Boolean = false,
    alreadyRefreshed: Boolean = false,
    fromTop: Boolean = true,
    refreshCallback: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) = AyatPullToRefresh(
    refreshing = refreshing,
    onRefresh = onRefresh,
    modifier = modifier,
) {
    // The inner list fills the wrapper's width, since the caller's modifier was already spent on
    // AyatPullToRefresh.
    BaseListeningLazyColumn(
        state = state,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        initialRefreshing = initialRefreshing,
        alreadyRefreshed = alreadyRefreshed,
        refreshCallback = refreshCallback,
        content = content
    )
}

@Composable
private fun BaseListeningLazyColumn(
    state: LazyListState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    initialRefreshing: Boolean,
    alreadyRefreshed: Boolean,
    refreshCallback: (() -> Unit)?,
    content: LazyListScope.() -> Unit
) {
    // The effect below is keyed only on visibility, so this keeps it calling the newest callback
    // rather than the one from its launch.
    val callback by rememberUpdatedState(refreshCallback)

    // True while the last item of the list is visible
    val lastItemVisible = remember {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            // With 20 items and index 19 as the last visible one, this yields true; an empty list
            // always yields false.
            layoutInfo.totalItemsCount > 0 &&
                layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
        }
    }

    // Keying on the Boolean restarts the effect only when visibility flips, so the callback runs
    // once each time the end comes into view, not on every recomposition.
    LaunchedEffect(lastItemVisible.value) {
        if (lastItemVisible.value && !initialRefreshing && !alreadyRefreshed) {
            callback?.invoke()
        }
    }

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // While initialRefreshing is set, no items are emitted, so the list is empty and the
        // end-of-list check stays false.
        if (!initialRefreshing) {
            content()
        }
    }
}
