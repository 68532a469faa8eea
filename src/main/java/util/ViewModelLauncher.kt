package util

import app.quran.listening.core.common.network.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the listening tab's requests from a view model scope.
 */
object ViewModelLauncher {
    /**
     * Runs [onFallback] (the request) with [onLoading] true before and false after; a success
     * hands its data to [onSuccess], an error its message and code to [onError].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launch(
        scope: CoroutineScope,
        onLoading: (Boolean) -> Unit = {},
        onError: (message: String, code: Int) -> Unit = { _, _ -> },
        onSuccess: suspend (T) -> Unit = {},
        onFallback: suspend () -> ApiResponse<T>,
    ): Job = scope.launch {
        onLoading(true)
        val response = onFallback()
        onLoading(false)
        when (response) {
            is ApiResponse.Success -> onSuccess(response.data as T)
            is ApiResponse.Error -> onError(response.message, response.code)
            is ApiResponse.Base -> onSuccess(response.data)
        }
    }

    /**
     * Runs [workBlock], an optimistic change with its request; [errorHandler] undoes the change
     * when the request answers with an error.
     */
    fun launch(
        viewModelScope: CoroutineScope,
        workBlock: suspend () -> ApiResponse<*>,
        errorHandler: suspend () -> Unit,
    ): Job = viewModelScope.launch {
        if (workBlock() is ApiResponse.Error) {
            errorHandler()
        }
    }
}
