/*
 * Maps a scoped call whose payload is a plain String into ApiResponse<String>. The body is parsed
 * as ApiResponse.Base<String>, and the scope's status selects Success or Error.
 */
package app.leaderboard2

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.util.reflect.TypeInfo as ApiResponseType
import app.network.ApiCallScope
import app.network.call
import app.network.execute
import app.network.status
import app.navigation.routes.ResponseStatus
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringResponseMapper {
    suspend operator fun invoke(scope: ApiCallScope, endpoint: String): ApiResponse<String> {
        val response: ApiResponse<String>
        // full generic type, or null when it cannot be resolved
        val type: KType? = try { typeOf<ApiResponse.Base<String>>() } catch (e: Throwable) { null }
        val result = scope.call().execute(ApiResponseType(ApiResponse.Base::class, type))
        val result2 = result as ApiResponse.Base<String>
        when (ResponseStatus.isSuccess(scope.status())) {
            // Success carries both the body's data and its message unchanged.
            true -> response = ApiResponse.Success(result2.data, result2.message)
            // Error drops the data and keeps the message, the endpoint and the numeric status.
            false -> response = ApiResponse.Error(message = result2.message ?: "Un excepted error", url = endpoint, status = scope.status().value)
        }
        return response
    }
}
