package ai.melrorex.android.common.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs both requests concurrently in scope and hands their Success data to combiner. Any other
 * non-Error result, such as Base, fails the casts below with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T1, T2, R> asyncCombineApis(
    scope: CoroutineScope,
    firstRequest: suspend () -> ApiResponse<*>,
    secondRequest: suspend () -> ApiResponse<*>,
    combiner: (T1, T2) -> R
): ApiResponse<R> {
    // Start both API calls in parallel
    val first = scope.async { firstRequest() }
    val second = scope.async { secondRequest() }

    // Wait for both to complete
    val results = awaitAll(first, second)

    // Check for any errors
    for (result in results) {
        // The first Error in request order wins, even if both failed. Its data and metaData are
        // dropped.
        if (result is ApiResponse.Error<*>) {
            return ApiResponse.Error<R>(
                message = result.message,
                url = result.url,
                status = result.status
            )
        }
    }

    // Extract the data from successful responses
    val firstData = (results[0] as ApiResponse.Success<T1>).data
    val secondData = (results[1] as ApiResponse.Success<T2>).data

    // Combine the results using the provided combiner function
    val combinedResult = combiner(firstData, secondData)

    // message and metaData of the inputs are not carried over.
    return ApiResponse.Success(data = combinedResult)
}
