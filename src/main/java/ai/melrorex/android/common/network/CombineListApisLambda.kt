/*
 * Runs an array of API calls concurrently in the given scope, waits for all of them, and either
 * returns the first Error in array order or passes every payload to a caller-supplied combiner.
 */
package ai.melrorex.android.common.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun <R> Array<suspend () -> ApiResponse<*>>.combineAllApis(
    scope: CoroutineScope,
    combiner: (Array<Any?>) -> R
): ApiResponse<R> {
    val deferredResults = map { func ->
        scope.async { func() }
    }

    val results = deferredResults.awaitAll()

    return if (results.any { it is ApiResponse.Error<*> }) {
        // Only message, url and status are carried over; the failed call's data and metaData are
        // dropped.
        val errorResult = results.first { it is ApiResponse.Error<*> } as ApiResponse.Error<*>
        ApiResponse.Error<R>(
            message = errorResult.message,
            url = errorResult.url,
            status = errorResult.status
        )
    } else {
        val successResults = results.map { it as ApiResponse.Success<*> }
        // Payloads keep array order, so calls [a, b] give the combiner [dataA, dataB].
        val combinedResult = combiner(successResults.map { it.data }.toTypedArray())
        ApiResponse.Success(data = combinedResult)
    }
}
