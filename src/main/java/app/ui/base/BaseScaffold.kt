/*
 * Wraps the Material3 Scaffold for screens: one private base applies the keep-screen-on flag,
 * optional IME padding and a full-size modifier, and all four public wrappers are built on it. The
 * plain wrapper only forwards a content lambda. The three state-driven wrappers hand a UiState to
 * Draw, which chooses one of four branches (loading, success, idle, error), and each branch gets
 * the Scaffold's inner padding. In every public wrapper, a non-null ToastState is composed after
 * the content in the same slot. The error branch also gets the analytics value and a remembered
 * navigation state, both obtained before the Scaffold is built.
 */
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
    toastState: app.compose.ToastState? = null,
    keepScreenOn: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    // fillMaxSize is added to the caller's modifier here, and the base adds it again after the IME
    // padding, so the caller's own chain stays outermost.
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = topBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        content(padding)
        // Composed after content in the same slot, so the toast is emitted last and draws above
        // the screen body instead of being placed before it.
        if (toastState != null) AyatToast(toastState)
    }
}

/**
 * State-driven scaffold that renders [uiState] through [Draw] with fixed top and bottom bars.
 */
@Composable
fun <T : Any> AyatMainScaffold(
    uiState: UiState<T>,
    content: @Composable (T, PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    keepScreenOn: Boolean = false,
    onRetry: () -> Unit = {},
    skeleton: (@Composable (PaddingValues) -> Unit)? = null,
    absolutefill: (@Composable (PaddingValues) -> Unit)? = null,
    headers: (@Composable (
        padding: PaddingValues,
        message: String,
        code: Int,
        flag: Boolean,
        tag: String?,
    ) -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toastState: ToastState? = null,
) {
    // The analytics value is read from the composition local here, outside the Draw branches, so
    // it is read on every state, not only when the error branch runs.
    val analytics = AyatLocalAnalytics.current
    // Remembered at this level, so the same navigation state survives recompositions and state
    // changes and is handed unchanged to the error content builder.
    val navState = rememberAyatNavigationState()
    // A null error message becomes "" before it reaches the error builder. For example, an error
    // with message null and code 404 arrives there as ("", 404, flag, tag). The builder's result
    // is a composable that is invoked at once.
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = topBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        uiState.Draw(
            onLoading = { MainScaffoldTopContent(skeleton, padding)() },
            onSuccess = { data -> content(data, padding) },
            onIdle = { MainScaffoldBottomContent(absolutefill, padding)() },
            onError = { message, code, flag, tag ->
                MainScaffoldErrorContent(
                    headers, padding, analytics, navState, onRetry,
                )(message ?: "", code, flag, tag)
            },
        )
        // Placed after Draw, so the toast overlays whichever branch is showing and stays visible
        // while the state moves between loading, error and success.
        if (toastState != null) AyatToast(toastState)
    }
}

/**
 * State-driven scaffold whose top bar follows the current [uiState].
 */
@Composable
fun <T : Any> AyatScaffold(
    uiState: UiState<T>,
    content: @Composable (T, PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    keepScreenOn: Boolean = false,
    onRetry: () -> Unit = {},
    skeleton: (@Composable (PaddingValues) -> Unit)? = null,
    absolutefill: (@Composable (PaddingValues) -> Unit)? = null,
    headers: (@Composable (
        padding: PaddingValues,
        message: String,
        code: Int,
        flag: Boolean,
        tag: String?,
    ) -> Unit)? = null,
    successTopBar: @Composable (T) -> Unit = {},
    emptyTopBar: @Composable () -> Unit = {},
    loadingTopBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toastState: ToastState? = null,
) {
    // Read before productTopBar and the Scaffold, in the same way as the fixed-bar variant, so the
    // error branch can use them.
    val analytics = AyatLocalAnalytics.current
    val navState = rememberAyatNavigationState()
    // The top bar follows the state. Success passes its data to successTopBar. Any state other than
    // Success, Idle or Loading, such as the one Draw routes to onError, gets an empty bar.
    val productTopBar: @Composable () -> Unit = when (uiState) {
        is UiState.Success -> { -> uiState.data?.let { successTopBar(it) } }
        is UiState.Idle -> { -> emptyTopBar() }
        is UiState.Loading -> { -> loadingTopBar() }
        else -> { -> }
    }
    // The top bar slot gets productTopBar instead of a fixed bar. A Success whose data is null
    // falls through the safe call and shows an empty bar.
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = productTopBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        uiState.Draw(
            onLoading = { ScaffoldHeaderContent(skeleton, padding)() },
            onSuccess = { data -> content(data, padding) },
            onIdle = { ScaffoldContent(absolutefill, padding)() },
            onError = { message, code, flag, tag ->
                ErrorScaffoldContent(
                    headers, padding, analytics, navState, onRetry,
                )(message ?: "", code, flag, tag)
            },
        )
        // As in the other wrappers, the toast is drawn after every Draw branch, so it sits on top
        // of loading, idle and error content alike.
        if (toastState != null) AyatToast(toastState)
    }
}

/**
 * State-driven scaffold with fixed top and bottom bars.
 */
@Composable
fun <T : Any> AyatScaffold(
    uiState: UiState<T>,
    content: @Composable (T, PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
    imePadding: Boolean = false,
    keepScreenOn: Boolean = false,
    onRetry: () -> Unit = {},
    skeleton: (@Composable (PaddingValues) -> Unit)? = null,
    absolutefill: (@Composable (PaddingValues) -> Unit)? = null,
    headers: (@Composable (
        padding: PaddingValues,
        message: String,
        code: Int,
        flag: Boolean,
        tag: String?,
    ) -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    toastState: ToastState? = null,
) {
    // This overload matches AyatMainScaffold in its parameters. Only the builders used for the
    // loading, idle and error branches differ.
    val analytics = AyatLocalAnalytics.current
    // Remembered here so one navigation state instance lives across recompositions of this
    // scaffold.
    val navState = rememberAyatNavigationState()
    // Loading goes to ScaffoldTopContent, idle to ScaffoldBottomContent and error to
    // ScaffoldErrorContent, each given the inner padding. An error's null message is turned into
    // "" first.
    AyatBaseScaffold(
        modifier = modifier.fillMaxSize(),
        imePadding = imePadding,
        topBar = topBar,
        bottomBar = bottomBar,
        keepScreenOn = keepScreenOn,
    ) { padding ->
        uiState.Draw(
            onLoading = { ScaffoldTopContent(skeleton, padding)() },
            onSuccess = { data -> content(data, padding) },
            onIdle = { ScaffoldBottomContent(absolutefill, padding)() },
            onError = { message, code, flag, tag ->
                ScaffoldErrorContent(
                    headers, padding, analytics, navState, onRetry,
                )(message ?: "", code, flag, tag)
            },
        )
        // The toast is composed last in the slot, above whichever branch Draw picked.
        if (toastState != null) AyatToast(toastState)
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

    // Called on every composition with the current flag, before the Scaffold, so a change from
    // true to false also reaches KeepScreenOn.
    KeepScreenOn(keepScreenOn)

    // The caller's modifier comes first, then the IME inset, then fillMaxSize. For example, a
    // caller's Modifier.padding(8.dp) sits outside the keyboard inset. When imePadding is false,
    // the empty Modifier leaves the chain unchanged.
    val actualModifier = modifier.then(
        if (imePadding) Modifier.imePadding() else Modifier
    ).fillMaxSize()

    // Scaffold measures topBar and bottomBar and passes the resulting insets as paddingValues.
    // Every wrapper forwards that value into its content or state branches.
    Scaffold(
        modifier = actualModifier,
        topBar = topBar,
        bottomBar = bottomBar,
    ) { paddingValues ->
        content(paddingValues)
        // Drawn after content when given, so this toast draws above the body, in the same way as
        // the wrappers' own toast.
        if (toast != null) AyatToast(toast)
    }
}
