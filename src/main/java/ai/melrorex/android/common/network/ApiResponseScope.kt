/*
 * Holds a running value and an error slot for runScoped. Its mapper acts like the top-level one
 * when onError is given. Without onError, it stores the error and throws ShortCircuitException,
 * which runScoped catches to end the block early.
 */
package ai.melrorex.android.common.network

class ApiResponseScope<T>(
    var value: T
) {
    var error: ApiResponse.Error<T>? = null

    suspend fun <I, O> ApiResponse<I>.mapper(
        onError: (suspend (String, Int) -> Unit)?,
        transform: suspend (I) -> O
    ): ApiResponse<O> = when (this) {
        is ApiResponse.Success -> {
            val result = transform(this.data)
            ApiResponse.Success(result)
        }

        is ApiResponse.Error -> {
            if (onError != null) {
                onError(this.message, this.status)
                this as ApiResponse<O>
            } else {
                error = ApiResponse.Error(
                    message = this.message,
                    url = this.url,
                    status = this.status,
                )
                throw ShortCircuitException()
            }
        }

        else -> this as ApiResponse<O>
    }

    class ShortCircuitException : Exception()
}
