/*
 * Reads the scope's response body as an ApiResponse.Base with a Unit payload, so only the message
 * and the status matter, and maps it to Success or Error.
 */
package auth

import ai.melrorex.android.common.network.ApiResponse
import kotlin.reflect.typeOf
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import app.network.status
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal class FetchUnitResult : suspend (ApiCallScope, String) -> ApiResponse<Unit> {
    override suspend fun invoke(
        apiCallScope: ApiCallScope,
        error: String
    ): ApiResponse<Unit> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.call().receive(
            ApiResponseType(
                ApiResponse.Base::class,
                try {
                    typeOf<ApiResponse.Base<Unit>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<Unit>
        // For a 2xx status the result is Success; for any other, such as 500, it is Error with
        // status 500 and the error argument as url.
        return when (apiCallScope.status().isSuccess()) {
            true -> ApiResponse.Success(data = result.data, message = result.message)
            false -> ApiResponse.Error(
                message = result.message ?: "Un excepted error",
                url = error,
                status = apiCallScope.status().code
            )
        }
    }
}
