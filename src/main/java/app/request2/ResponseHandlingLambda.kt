/*
 * Runs a request and then calls setLoading with a false flag. Successful data then goes to block,
 * while error details go to reportError.
 */
package app.request2

import ai.melrorex.android.common.network.ApiResponse
import app.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend inline fun ResponseHandlingLambda(
    crossinline request: suspend () -> ApiResponse<*>,
    isLoading: Boolean,
    noinline off: (Boolean) -> Unit,
    noinline on: (Boolean) -> Unit,
    saveRequest: Boolean,
    bind: MutableStateFlow<UiState>,
    crossinline block: suspend Any?.() -> Unit,
    noinline errorLambda: (String?, String?, Int) -> Unit,
    doShowError: Boolean,
) {
    // setLoading is called after the request returns and before either branch runs, so it happens
    // on both outcomes.
    request.invoke().also { response ->
        setLoading(isLoading, off, on, false, saveRequest, bind)
        // Success passes its data as the receiver of block. Error forwards its url, message and
        // status together with bind and doShowError.
        when (response) {

            is ApiResponse.Success -> block(
                response.data)

            is ApiResponse.Error -> reportError(
                errorLambda,
                response.url,
                response.message,
                response.status,
                bind,
                doShowError,
            )
        }
    }
}
