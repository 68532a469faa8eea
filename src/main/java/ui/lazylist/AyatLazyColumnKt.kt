/*
 * Wraps a LazyColumn so that scrolling back to the very top of the list calls an optional
 * auto-refresh callback. One public overload also puts the list inside AyatPullToRefresh, and the
 * other shows the list alone. Both pass their layout settings unchanged to the private
 * BaseAyatLazyColumn. That function derives an at-top flag from the LazyListState and fires the
 * callback whenever the flag turns true, unless a refresh or load is already running.
 */
package ui.lazylist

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.refresh2.AyatPullToRefresh

/**
 * Two refresh paths live here. onRefresh and pullRefreshing drive the pull gesture, while
 * onAutoRefresh is handed on as the at-top callback.
 */
@Composable
fun AyatLazyColumn(
    onRefresh: () -> Unit,
    pullRefreshing: Boolean,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(),
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    isRefreshing: Boolean = false,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onAutoRefresh: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    AyatPullToRefresh(
        refreshing = pullRefreshing,
        onRefresh = onRefresh,
        enabled = enabled,
        modifier = modifier,
    ) {
        // The outer modifier goes to the pull-to-refresh container, so the list itself only fills
        // its width.
        BaseAyatLazyColumn(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            values = values,
            vertical = vertical,
            horizontal = horizontal,
            isRefreshing = isRefreshing,
            isLoading = isLoading,
            onRefresh = onAutoRefresh,
            content = content,
        )
    }
}

@Composable
fun AyatLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(),
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    isRefreshing: Boolean = false,
    isLoading: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    // Without a pull wrapper, the caller's modifier is applied directly to the list.
    BaseAyatLazyColumn(
        state = state,
        modifier = modifier,
        values = values,
        vertical = vertical,
        horizontal = horizontal,
        isRefreshing = isRefreshing,
        isLoading = isLoading,
        onRefresh = onRefresh,
        content = content
    )
}

@Composable
private fun BaseAyatLazyColumn(
    state: LazyListState,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Alignment.Horizontal = Alignment.Start,
    isRefreshing: Boolean = false,
    isLoading: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    // Hold the latest `onRefresh` so we don't restart `LaunchedEffect` every recomposition when
    // callers pass a new lambda instance.
    val onRefreshState = rememberUpdatedState(onRefresh)

    // derivedStateOf only notifies readers when the boolean result flips, not on every scroll
    // pixel. For example, offsets 0 then 40 then 90 give true, false, false, which is one change.
    val atTop = remember {
        derivedStateOf {
            state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0
        }
    }

    // Keyed on the flag, the effect restarts only when the list enters or leaves the top. If the
    // list is already at the top on first composition, it runs once right away.
    LaunchedEffect(atTop.value) {
        if (!atTop.value) return@LaunchedEffect
        // isRefreshing and isLoading are not keys, so a change in them while the list stays at the
        // top does not retry the call.
        if (isRefreshing) return@LaunchedEffect
        if (isLoading) return@LaunchedEffect
        onRefreshState.value?.invoke()
    }

    // The content lambda builds the list items, and padding, arrangement and alignment are passed
    // through unchanged.
    LazyColumn(
        state = state,
        modifier = modifier,
        contentPadding = values,
        verticalArrangement = vertical,
        horizontalAlignment = horizontal,
        content = content
    )
}
