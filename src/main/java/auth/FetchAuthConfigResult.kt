/*
 * Decodes the scope's response body as an ApiResponse.Base wrapping AuthConfigDTO and converts it
 * to an ApiResponse whose kind follows the HTTP status of the same scope.
 */
package auth

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.authentication.model.AuthConfigDTO
import kotlin.reflect.typeOf
import app.network.ApiCallScope
import app.network.call
import app.network.code
import app.network.receive
import app.network.status
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo as ApiResponseType

internal class FetchAuthConfigResult : suspend (ApiCallScope, String) -> ApiResponse<ai.melrorex.android.data.authentication.model.AuthConfigDTO> {
    override suspend fun invoke(
        apiCallScope: ApiCallScope,
        error: String
    ): ApiResponse<ai.melrorex.android.data.authentication.model.AuthConfigDTO> {
        // the full response type is optional; a failed lookup leaves it null
        val result = apiCallScope.call().receive(
            ApiResponseType(
                ApiResponse.Base::class,
                try {
                    // With the full generic type the body can be read as Base of AuthConfigDTO,
                    // not bare Base.
                    typeOf<ApiResponse.Base<AuthConfigDTO>>()
                } catch (e: Throwable) {
                    null
                }
            )
        ) as ApiResponse.Base<AuthConfigDTO>
        // A 2xx status gives Success; any other, such as 404, gives Error with that code, the
        // error string as url, and the body message or a fallback.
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
