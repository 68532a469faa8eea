/*
 * Composable helpers that branch on a UiState. Draw runs one callback for the current state.
 * onSuccess, onLoading and onError each run only for their own state and return the receiver, so
 * they can be chained.
 */
package app.ui.state

import androidx.compose.runtime.Composable

@Composable
fun <T> UiState<T>.Draw(
    onLoading: @Composable () -> Unit,
    onSuccess: @Composable ((T) -> Unit),
    onIdle: @Composable () -> Unit = {},
    onError: @Composable (String?) -> Unit,
) {
    when (this) {
        is UiState.IdleState -> onIdle()
        is UiState.LoadingState -> onLoading()
        is UiState.SuccessState -> value?.let { onSuccess(it) }
        is UiState.ErrorState -> onError(message)
    }
}

@Composable
fun <T> UiState<T>.Draw(
    onLoading: @Composable () -> Unit,
    onSuccess: @Composable ((T) -> Unit),
    onIdle: @Composable () -> Unit = {},
    onError: @Composable (message: String?, code: Int, retryable: Boolean) -> Unit,
) {
    // Same as the overload above, except that errors also receive code and retryable.
    when (this) {
        is UiState.IdleState -> onIdle()
        is UiState.LoadingState -> onLoading()
        is UiState.SuccessState -> value?.let { onSuccess(it) }
        is UiState.ErrorState -> onError(message, code, retryable)
    }
}


/**
 * Always makes a non-retryable error; the code defaults to 0.
 */
fun <T> createError(value: T?, code: Int = 0, message: String?): UiState.ErrorState<T> {
    return UiState.ErrorState(
        message, value, code, false,
    )
}

@Composable
fun <T> UiState<T>.onSuccess(block: @Composable (T) -> Unit): UiState<T> {
    // As in Draw, a success with a null value skips the block.
    if (this is UiState.SuccessState) value?.let { block(it) }
    return this
}

@Composable
fun <T> UiState<T>.onLoading(block: @Composable () -> Unit): UiState<T> {
    if (this is UiState.LoadingState) block()
    return this
}

@Composable
fun <T> UiState<T>.onError(block: @Composable (message: String?, code: Int, retryable: Boolean) -> Unit): UiState<T> {
    if (this is UiState.ErrorState) block(message, code, retryable)
    return this
}
