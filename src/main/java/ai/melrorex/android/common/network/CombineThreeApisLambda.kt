/*
 * Runs three API calls in parallel in the given scope and waits for all of them. If any fails, the
 * optional onError callback receives the failure and an Error is returned. Otherwise the three
 * payloads go to the typed combiner, in argument order.
 */
package ai.melrorex.android.common.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

@Suppress("UNCHECKED_CAST")
suspend fun <T1, T2, T3, R> asyncCombineApis(
    scope: CoroutineScope,
    firstRequest: suspend () -> ApiResponse<*>,
    secondRequest: suspend () -> ApiResponse<*>,
    thirdRequest: suspend () -> ApiResponse<*>,
    combiner: (T1, T2, T3) -> R,
    onError: (suspend (String, Int, String?) -> Unit)?,
): ApiResponse<R> {

    // Launch all three API calls in parallel
    val first = scope.async { firstRequest() }
    val second = scope.async { secondRequest() }
    val third = scope.async { thirdRequest() }

    // Wait for all responses
    val results = awaitAll(first, second, third)

    // awaitAll keeps argument order, so if the second and third requests both fail, the second's
    // error is the one reported.
    if (results.any { it is ApiResponse.Error<*> }) {
        val response = results.first { it is ApiResponse.Error<*> } as ApiResponse.Error<*>
        // onError runs and completes before the Error is returned, since it is a suspend call.
        onError?.invoke(response.message, response.status, response.url)
        return ApiResponse.Error<R>(
            message = response.message,
            url = response.url,
            status = response.status,
        )
    }

    // The cast checks only the Success class; T1 to T3 are erased, hence the suppressed unchecked
    // warning.
    val firstData = (results[0] as ApiResponse.Success<T1>).data
    val secondData = (results[1] as ApiResponse.Success<T2>).data
    val thirdData = (results[2] as ApiResponse.Success<T3>).data

    // Combine the results using the provided lambda
    val combinedResult = combiner(firstData, secondData, thirdData)

    return ApiResponse.Success(data = combinedResult)
}
