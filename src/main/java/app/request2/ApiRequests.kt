package app.request2

import ai.melrorex.android.common.network.ApiResponse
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
 * The launchers that ViewModels start their backend calls with. Each reports loading, success and
 * error through the given callbacks or the given UiState flow.
 */
object ApiRequests {

/**
 * Launch a suspending API call. Loading, success and error are reported through the given
 * callbacks.
 */
@JvmStatic
fun <T> launchRequest(
    onLoading: (Boolean) -> Unit = {},
    onError: (String, Int, String) -> Unit = { _, _, _ -> },
    onSuccess: suspend (T) -> Unit = { },
    scope: CoroutineScope,
    block: suspend () -> ApiResponse<T>
): kotlinx.coroutines.Job {
    // A thrown failure has no response, so status 0 and an empty url are reported.
    val handler = CoroutineExceptionHandler { _, throwable ->
        onLoading(false)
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
            is ApiResponse.Error ->  onError(response.message, response.status, response.url.orEmpty())
            else -> Unit
        }
    }
}

/**
 * Launch a suspending API call and hand its raw response to [onSuccess].
 */
@JvmStatic
fun <T> launchWithLoading(
    onError: (CoroutineContext, Throwable) -> Unit = { _, _ -> },
    onSuccess: suspend (ApiResponse<T>) -> Unit = { },
    scope: CoroutineScope,
    block: suspend () -> ApiResponse<T>
): Job {
   val onLoading : (Boolean) -> Unit = {}
    val handler = CoroutineExceptionHandler { context, throwable -> onError(context, throwable) }
    onLoading(true)
    return scope.launch(handler) {
        val response = block()
        onLoading(false)
        onSuccess(response)
    }
}

/**
 * Launch a suspending API call with state management. The [displayMessage] flag decides if
 * errors are forwarded to the UI.
 */

@JvmStatic
fun <T, S> launchWithState(
    onError: ((String, Int, String) -> Unit)? = null,
    displayMessage: Boolean = true,
    keepSuccess: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: suspend (T) -> Unit,
    state: MutableStateFlow<UiState<S>>,
    scope: CoroutineScope,
    block: suspend () -> ApiResponse<T>
): Job {
    val handler = CoroutineExceptionHandler { _, throwable ->
        setLoading(false, null, onLoading, false, keepSuccess, state)
        reportError(onError, "", throwable.message.orEmpty(), 0, state, displayMessage)
    }
    // updateState is false here, so without onLoading the state changes only when keepSuccess is
    // true.
    setLoading(false, null, onLoading, true, keepSuccess, state)
    return scope.launch(handler) {
        val response = block()
        setLoading(false, null, onLoading, false, keepSuccess, state)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data)
            is ApiResponse.Error ->  reportError(onError,response.url,response.message, response.status, state, displayMessage)
            else -> Unit
        }
    }
}

/**
 * Launch a call returning an [ApiResponse]. Loading goes to [state] or to the given callbacks,
 * errors are written into [state] when [displayMessage] is set.
 */

@JvmStatic
fun <T, S> launchFlow(
    updateState: Boolean,
    displayMessage: Boolean,
    keepSuccess: Boolean = true,
    onLoading: ((Boolean) -> Unit)? = null,
    onChangeDefaultLoad: ((Boolean) -> Unit)? = null,
    onSuccess: suspend (T) -> Unit,
    state: MutableStateFlow<UiState<S>>,
    scope: CoroutineScope,
    flow: suspend () -> ApiResponse<T>,
): Job {
    val handler = CoroutineExceptionHandler { _, throwable ->
        setLoading(updateState, onChangeDefaultLoad, onLoading, false, keepSuccess, state)
        reportError(null, "", throwable.message.orEmpty(), 0, state, displayMessage)
    }
    // Loading is set synchronously before launch, so it is visible before the request starts.
    setLoading(updateState, onChangeDefaultLoad, onLoading, true, keepSuccess, state)
    return scope.launch(handler) {
        val response = flow()
        setLoading(updateState, onChangeDefaultLoad, onLoading, false, keepSuccess, state)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data)
            is ApiResponse.Error -> reportError(null, response.url, response.message, response.status, state, displayMessage)
            else -> Unit
        }
    }
}

private fun <S> reportError(
    onError: ((String, Int, String) -> Unit)?,
    url: String?,
    message: String,
    status: Int,
    state: MutableStateFlow<UiState<S>>,
    displayMessage: Boolean
) {
    // With displayMessage false the error is dropped entirely, including the onError callback.
    if (!displayMessage) return

    // A supplied callback takes precedence over writing the error into state.
    if (onError != null) {
        onError(message, status, url.orEmpty())
    } else {
        state.update {
            createError(status, it.value, url, message)
        }
    }
}

/**
 * Refreshes an error state with the given flag, otherwise runs [onLoading] or switches to loading.
 */
@JvmStatic
fun <S> MutableStateFlow<UiState<S>>.setLoadingState(
    successMessage: Boolean,
    onLoading: (() -> Unit)?,
) {
    // An existing error stays visible and only its type flag is replaced by successMessage, so
    // starting a load never hides the error.
    if (value is UiState.Error) {
        update {
            UiState.Error(tag = it.tag, message = it.message, value = it.value, code = it.code, flag = successMessage)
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
@JvmStatic
fun <T> launchDelayed(
    onLoading: (Boolean) -> Unit,
    onError: (String, Int, String) -> Unit,
    scope: CoroutineScope,
    pendingJob: Job?,
    onSuccess: suspend (T) -> Unit,
    blockRequest: suspend () -> ApiResponse<T>
): kotlinx.coroutines.Job {
    // Cancelling the previous job lets only the latest call deliver a result. Its cancellation
    // does not reach the handler, so no error is reported for it.
    pendingJob?.cancel()
    val handler = CoroutineExceptionHandler { _, throwable ->
        onLoading(false)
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
            is ApiResponse.Error ->  onError(response.message, response.status, response.url.orEmpty())
            else -> Unit
        }
    }
}

/**
 * Sets loading state
 */
private fun <S> setLoading(
    updateState: Boolean,
    onChangeDefaultLoad: ((Boolean) -> Unit)?,
    onLoading: ((Boolean) -> Unit)?,
    defaultLoad: Boolean,
    cancelTimerImmediate: Boolean,
    state: MutableStateFlow<UiState<S>>,
) {
    when {
        updateState -> {
            when (onChangeDefaultLoad) {
                null -> {
                    // Non-success states become Loading when the load starts but keep their
                    // value. A Success state is left in place so the content already shown is not
                    // replaced.
                    if (state.value !is UiState.Success) {
                        if (defaultLoad) state.update { UiState.Loading(it.value) }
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

/**
 * Launches [request]; loading goes to [onLoading], the data of a success to [onSuccess], and an
 * error (message, status, url) to [onError].
 */
@JvmStatic
fun <T> launchDefault(
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((String, Int, String) -> Unit)? = null,
    onSuccess: suspend (T) -> Unit = { },
    request: suspend () -> ApiResponse<T>,
    scope: CoroutineScope,
): Job = launchRequest(
    onLoading = { onLoading?.invoke(it) },
    onError = { message, status, url -> onError?.invoke(message, status, url) },
    onSuccess = onSuccess,
    scope = scope,
    block = request,
)
}
