package ai.melrorex.android.common.network

import kotlinx.coroutines.coroutineScope

/**
 * Runs every request at once and gives their data in the same order; the first error found
 * (in request order) is returned instead.
 */
suspend fun combineListApis(vararg requests: suspend () -> ApiResponse<*>): ApiResponse<Array<Any?>> =
    coroutineScope { arrayOf(*requests).combineAllApis(this) { it } }
