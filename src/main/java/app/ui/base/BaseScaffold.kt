package app.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.AyatLocalAnalytics
import app.compose.AyatToast
import app.compose.ToastState
import app.navigation.rememberAyatNavigationState
import app.screen.KeepScreenOn
import app.state.Draw
import app.state.UiState

/*
 * Scaffold wrappers around [Scaffold] that add keep-screen-on, optional IME padding,
 * toast display and, for the state-driven variants, rendering of a [UiState] through [Draw].
 */

/**
 * Wraps content in [Scaffold] with keep-screen-on, imePadding, and toast.
 */
@Composable
fun AyatScaffold(
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toast: app.compose.ToastState? = null,
    keepScreenOn: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = topBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        content(padding)
        // Drawn after content inside the same slot so the toast sits above it. It is drawn here
        // rather than passed to AyatBaseScaffold, so it appears once.
        if (toast != null) AyatToast(toast)
    }
}

/**
 * State-driven scaffold that renders [state] through [Draw] with fixed top and bottom bars.
 */
@Composable
fun <T : Any> AyatMainScaffold(
    state: UiState<T>,
    onSuccess: @Composable (T, PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    keepScreenOn: Boolean = false,
    errorScreenFactory: () -> Unit = {},
    mainContent: (@Composable (PaddingValues) -> Unit)? = null,
    absolutefill: (@Composable (PaddingValues) -> Unit)? = null,
    headers: (@Composable (
        modifier: Modifier,
        onRetry: () -> Unit,
        onDismiss: (() -> Unit)?,
        errorMessage: String?,
        isSessionExpired: Boolean,
    ) -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toast: ToastState? = null,
) {
    val analytics = AyatLocalAnalytics.current
    // Obtained outside Draw's branches, so it is not tied to whichever state branch is currently
    // composed. The error branch receives this same value.
    val navState = rememberAyatNavigationState()
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = topBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        Draw(
            state = state,
            onLoading = { MainScaffoldTopContent(mainContent, padding) },
            onSuccess = { data -> MainScaffoldSlotContent(onSuccess, data, padding) },
            onEmpty = { MainScaffoldBottomContent(absolutefill, padding) },
            onError = { onRetry, onDismiss, errorMessage, isSessionExpired ->
                MainScaffoldErrorContent(
                    headers, padding, analytics, navState, errorScreenFactory,
                    onRetry, onDismiss, errorMessage, isSessionExpired,
                )
            },
        )
        // Composed after Draw, so the toast overlays whichever state branch is showing, including
        // the error content.
        if (toast != null) AyatToast(toast)
    }
}

/**
 * State-driven scaffold whose top bar follows the current [state].
 */
@Composable
fun <T : Any> AyatScaffold(
    state: UiState<T>,
    onSuccess: @Composable (T, PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    keepScreenOn: Boolean = false,
    errorScreenFactory: () -> Unit = {},
    mainContent: (@Composable (PaddingValues) -> Unit)? = null,
    absolutefill: (@Composable (PaddingValues) -> Unit)? = null,
    headers: (@Composable (
        modifier: Modifier,
        onRetry: () -> Unit,
        onDismiss: (() -> Unit)?,
        errorMessage: String?,
        isSessionExpired: Boolean,
    ) -> Unit)? = null,
    topBar: @Composable (T) -> Unit = {},
    emptyTopBar: @Composable () -> Unit = {},
    loadingTopBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toast: ToastState? = null,
) {
    val analytics = AyatLocalAnalytics.current
    val navState = rememberAyatNavigationState()
    // The top bar follows the state. Success passes its data to topBar. Any state other than
    // Success, Empty or Loading, such as the one Draw routes to onError, gets an empty bar.
    val productTopBar: @Composable () -> Unit = when (state) {
        is UiState.Success -> { -> topBar(state.data) }
        is UiState.Empty -> { -> emptyTopBar() }
        is UiState.Loading -> { -> loadingTopBar() }
        else -> { -> }
    }
    // Only the top bar varies with state here; the bottom bar stays the same for every state.
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = productTopBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        Draw(
            state = state,
            onLoading = { ScaffoldHeaderContent(mainContent, padding) },
            onSuccess = { data -> ScaffoldHeaderSlotContent(onSuccess, data, padding) },
            onEmpty = { ScaffoldContent(absolutefill, padding) },
            onError = { onRetry, onDismiss, errorMessage, isSessionExpired ->
                ErrorScaffoldContent(
                    headers, padding, analytics, navState, errorScreenFactory,
                    onRetry, onDismiss, errorMessage, isSessionExpired,
                )
            },
        )
        if (toast != null) AyatToast(toast)
    }
}

/**
 * State-driven scaffold with fixed top and bottom bars.
 */
@Composable
fun <T : Any> AyatScaffold(
    state: UiState<T>,
    onSuccess: @Composable (T, PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    keepScreenOn: Boolean = false,
    errorScreenFactory: () -> Unit = {},
    mainContent: (@Composable (PaddingValues) -> Unit)? = null,
    absolutefill: (@Composable (PaddingValues) -> Unit)? = null,
    headers: (@Composable (
        modifier: Modifier,
        onRetry: () -> Unit,
        onDismiss: (() -> Unit)?,
        errorMessage: String?,
        isSessionExpired: Boolean,
    ) -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toast: ToastState? = null,
) {
    val analytics = AyatLocalAnalytics.current
    val navState = rememberAyatNavigationState()
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = topBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        Draw(
            state = state,
            onLoading = { ScaffoldTopContent(mainContent, padding) },
            onSuccess = { data -> ScaffoldSlotContent(onSuccess, data, padding) },
            onEmpty = { ScaffoldBottomContent(absolutefill, padding) },
            onError = { onRetry, onDismiss, errorMessage, isSessionExpired ->
                ScaffoldErrorContent(
                    headers, padding, analytics, navState, errorScreenFactory,
                    onRetry, onDismiss, errorMessage, isSessionExpired,
                )
            },
        )
        if (toast != null) AyatToast(toast)
    }
}

/**
 * Base scaffold applying keep-screen-on and optional IME padding.
 */
@Composable
private fun AyatBaseScaffold(
    imePadding: Boolean,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    keepScreenOn: Boolean,
    modifier: Modifier = Modifier,
    toast: ToastState? = null,
    content: @Composable (PaddingValues) -> Unit,
) {

    // Always called, with the flag deciding the effect. The call structure therefore stays the
    // same when keepScreenOn toggles.
    KeepScreenOn(keepScreenOn)

    // IME padding is added after the caller's modifier, so the caller's size and background still
    // cover the keyboard area. The final fillMaxSize then fills what is left. For example, with a
    // 300dp keyboard the Scaffold loses 300dp at the bottom, and the bottom bar stays above the
    // keyboard.
    val actualModifier = modifier.then(
        if (imePadding) Modifier.imePadding() else Modifier
    ).fillMaxSize()

    // The content lambdas must apply the PaddingValues they receive. Otherwise content is drawn
    // under the top and bottom bars.
    Scaffold(
        modifier = actualModifier,
        topBar = topBar,
        bottomBar = bottomBar,
    ) { paddingValues ->
        content(paddingValues)
        // Only drawn when a toast is passed to this function directly. The public scaffolds here
        // draw their own toast instead.
        if (toast != null) AyatToast(toast)
    }
}
