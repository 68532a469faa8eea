/*
 * Models the outcome of a network call as a sealed hierarchy: three success-shaped variants carry
 * a payload plus an optional message or metadata, while Error carries a message, request URL and
 * status.
 */
package ai.melrorex.android.common.network

import ai.melrorex.android.common.model.MetaDataDTO
import com.google.gson.annotations.SerializedName

sealed class ApiResponse<out T> {
    data class Success<T>(
        val data: T,
        val message: String? = null,
        val metaData: MetaDataDTO? = null
    ) : ApiResponse<T>()

    data class Base<T>(
        val data: T,
        val message: String?
    ) : ApiResponse<T>()

    /**
     * Gson fills metaData from the JSON key meta_data.
     */
    data class BaseWithMetaData<T>(
        val data: T,
        val message: String?,
        @SerializedName("meta_data") val metaData: MetaDataDTO? = null
    ) : ApiResponse<T>()

    /**
     * Status falls back to -1 when the caller supplies none.
     */
    data class Error<T>(
        val data: T? = null,
        val message: String,
        val url: String?,
        val status: Int = -1,
        val metaData: MetaDataDTO? = null
    ) : ApiResponse<T>()
}
