package app.request2

import ai.melrorex.android.common.network.ApiResponse
import app.learningpath2.UpdateStateAction
import app.payment.ui.VibrationToggleCallback
import app.profile.ui.ProfileActionHandler2
import app.state.UiState
import app.state.createError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Launch a suspending API call. Loading, success and error are reported through the given
 * callbacks.
 */
fun launchRequest(
    onLoading: (Boolean) -> Unit = {},
    onError: (String, Int, String) -> Unit = { _, _, _ -> },
    onSuccess: suspend (Any?) -> Unit = { },
    scope: CoroutineScope,
    block: suspend () -> ApiResponse<*>
): kotlinx.coroutines.Job {
    // A thrown failure has no response, so status 0 and an empty url are reported.
    val handler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable.message.orEmpty(), 0, "")
    }
    onLoading(true)
    return scope.launch(handler) {
        val response = block()
        // When block returns, loading is cleared before the result is dispatched, so callbacks
        // already see loading off.
        onLoading(false)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data)
            is ApiResponse.Error ->  onError(response.message, response.status, response.url)
        }
    }
}

/**
 * Launch a suspending API call and hand its raw response to [onSuccess].
 */
fun launchWithLoading(
    onError: (CoroutineContext, Throwable) -> Unit = { _, _ -> },
    onSuccess: suspend (ApiResponse<*>) -> Unit = { },
    scope: CoroutineScope,
    block: suspend () -> ApiResponse<*>
) {
   val onLoading : (Boolean) -> Unit = {}
    val handler = CoroutineExceptionHandler { context, throwable -> onError(context, throwable) }
    onLoading(true)
    scope.launch(handler) {
        val response = block()
        onLoading(false)
        onSuccess(response)
    }
}

/**
 * Launch a suspending API call with state management. The [displayMessage] flag decides if
 * errors are forwarded to the UI.
 */

fun launchWithState(
    onError: UpdateStateAction? = null,
    displayMessage: Boolean = true,
    keepSuccess: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: suspend (Any?) -> Unit,
    state: MutableStateFlow<UiState>,
    scope: CoroutineScope,
    block: suspend () -> ApiResponse<*>
) {
    val handler = CoroutineExceptionHandler { _, throwable ->
        reportError(onError, "", throwable.message.orEmpty(), 0, state, displayMessage)
    }
    // updateState is false here, so without onLoading the state changes only when keepSuccess is
    // true.
    setLoading(false, null, onLoading, true, keepSuccess, state)
    scope.launch(handler) {
        val response = block()
        setLoading(false, null, onLoading, false, keepSuccess, state)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data)
            is ApiResponse.Error ->  reportError(onError,response.url,response.message, response.status, state, displayMessage)
        }
    }
}

/**
 * Launch a call returning an [ApiResponse]. Loading goes to [state] or to the given callbacks,
 * errors are written into [state] when [displayMessage] is set.
 */

fun launchFlow(
    updateState: Boolean,
    displayMessage: Boolean,
    keepSuccess: Boolean = true,
    onLoading: ProfileActionHandler2? = null,
    onChangeDefaultLoad: VibrationToggleCallback? = null,
    onSuccess: suspend (Any?) -> Unit,
    state: MutableStateFlow<UiState>,
    scope: CoroutineScope,
    flow: suspend () -> ApiResponse<*>,
) {
    val handler = CoroutineExceptionHandler { _, throwable ->
        reportError(null, "", throwable.message.orEmpty(), 0, state, displayMessage)
    }
    // Loading is set synchronously before launch, so it is visible before the request starts.
    setLoading(updateState, onChangeDefaultLoad, onLoading, true, keepSuccess, state)
    scope.launch(handler) {
        val response = flow()
        setLoading(updateState, onChangeDefaultLoad, onLoading, false, keepSuccess, state)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data)
            is ApiResponse.Error -> reportError(null, response.url, response.message, response.status, state, displayMessage)
        }
    }
}

private fun reportError(
    onError: ((String, Int, String) -> Unit)?,
    url: String,
    message: String,
    status: Int,
    state: MutableStateFlow<UiState>,
    displayMessage: Boolean
) {
    // With displayMessage false the error is dropped entirely, including the onError callback.
    if (!displayMessage) return

    // A supplied callback takes precedence over writing the error into state.
    if (onError != null) {
        onError(message, status, url)
    } else {
        state.update {
            createError(status, it.value, url, message)
        }
    }
}

/**
 * Refreshes an error state with the given flag, otherwise runs [onLoading] or switches to loading.
 */
fun MutableStateFlow<UiState>.setLoadingState(
    successMessage: Boolean,
    onLoading: (() -> Unit)?,
) {
    // An existing error stays visible and only its type flag is replaced by successMessage, so
    // starting a load never hides the error.
    if (value is UiState.Error) {
        update {
            UiState.Error(value = it.value, code = it.code, message = it.message, type = successMessage)
        }
    } else if (onLoading != null) {
        onLoading()
    } else {
        update { UiState.Loading(it.value) }
    }
}

/**
 * Cancels [pendingJob] and runs [blockRequest] after a short delay.
 */
fun launchDelayed(
    onLoading: (Boolean) -> Unit,
    onError: (String, Int, String) -> Unit,
    scope: CoroutineScope,
    pendingJob: Job?,
    onSuccess: suspend (Any?) -> Unit,
    blockRequest: suspend () -> ApiResponse<*>
): kotlinx.coroutines.Job {
    // Cancelling the previous job lets only the latest call deliver a result. Its cancellation
    // does not reach the handler, so no error is reported for it.
    pendingJob?.cancel()
    val handler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable.message.orEmpty(), 0, "")
    }
    onLoading(true)
    return scope.launch(handler) {
        // The delay can be cancelled, so a job cancelled by a newer call within 300 ms stops
        // before blockRequest runs. For example, three calls 100 ms apart send only the last
        // request.
        delay(300)

        val response = blockRequest()
        onLoading(false)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data)
            is ApiResponse.Error ->  onError(response.message, response.status, response.url)
        }
    }
}

/**
 * Sets loading state
 */
private fun setLoading(
    updateState: Boolean,
    onChangeDefaultLoad: ((Boolean) -> Unit)?,
    onLoading: ((Boolean) -> Unit)?,
    defaultLoad: Boolean,
    cancelTimerImmediate: Boolean,
    state: MutableStateFlow<UiState>,
) {
    when {
        updateState -> {
            when (onChangeDefaultLoad) {
                null -> {
                    // Non-success states become Loading but keep their value. A Success state is
                    // left in place so the content already shown is not replaced.
                    if (state.value !is UiState.Success) {
                        state.update { UiState.Loading(it.value) }
                    } else {
                        // content is already shown: use the callback or the shared loading state
                        when (onLoading) {
                            null -> {
                                if (cancelTimerImmediate) state.setLoadingState(defaultLoad, null)
                            }
                            else -> onLoading(defaultLoad)
                        }
                    }
                }
                else -> onChangeDefaultLoad(defaultLoad)
            }
        }
        else -> {  // this only when error of common not global Error
            when (onLoading) {
                null -> {
                    if (cancelTimerImmediate) state.setLoadingState(defaultLoad, null)
                }
                else -> onLoading(defaultLoad)
            }
        }
    }
}
