package app.quran.listening.core.common.network

/**
 * Closed set of outcomes, so a when over this type can cover every case.
 */
sealed class ApiResponse<out T> {

    data class Base<T>(val data: T, val message: String?) : ApiResponse<T>()

    data class Success<out T>(val data: T?, val message: String? = null) : ApiResponse<T>()

    /**
     * code defaults to -1 when no status code is given.
     */
    data class Error<out T>(
        val data: T? = null,
        val message: String,
        val code: Int = -1
    ) : ApiResponse<T>()

}
