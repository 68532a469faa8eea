/*
 * Changes a response's payload type: only Success runs transform, Error first reports its message
 * and code to onError, and Base and Error pass through recast.
 */
package app.quran.listening.core.common.network

@Suppress("UNCHECKED_CAST")
suspend fun <I, O> ApiResponse<I>.mapper(
    onError: (suspend (publicMessage: String, status: Int) -> Unit)? = null,
    transform: suspend (I?) -> O,
): ApiResponse<O> {
    return when (this) {
        is ApiResponse.Success -> ApiResponse.Success(transform(this.data))
        is ApiResponse.Error -> {
            onError?.invoke(this.message, this.code)
            this as ApiResponse<O>
        }

        else -> this as ApiResponse<O>
    }
}
