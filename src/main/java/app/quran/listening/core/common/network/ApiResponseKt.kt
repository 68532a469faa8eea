package app.quran.listening.core.common.network

suspend fun <I, O> ApiResponse.mapper(
    onError: (suspend (publicMessage: String, status: Int) -> Unit)? = null,
    transform: suspend (I) -> O,
): ApiResponse {
    // Only Success is transformed; Base passes through unchanged.
    return when (this) {
        is ApiResponse.Success -> ApiResponse.Success(transform(this.data as I))
        is ApiResponse.Error -> {
            // The error is reported, then returned as is without conversion.
            onError?.invoke(this.message, this.status)
            this
        }

        else -> this
    }
}
