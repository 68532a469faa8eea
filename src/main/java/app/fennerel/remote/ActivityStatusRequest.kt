package app.fennerel.remote

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import apicall.ApiCallScope
import apitype.ApiResponseType
import app.navigation.routes.isSuccess
import kotlin.reflect.typeOf

suspend fun ApiCallScope.activityStatusRequest(
    userId: String
): ApiResponse<UserActivityStatusDTO> {

    // If the full generic type cannot be built, null is passed and only the raw class describes
    // the body.
    val responseType = try {
        typeOf<ApiResponse.Base<UserActivityStatusDTO>>()
    } catch (e: Throwable) {
        null
    }

    // The body is read before the status is checked, so error responses must also parse as
    // ApiResponse.Base.
    val response = call().receive(
        ApiResponseType(ApiResponse.Base::class, responseType)
    ) as ApiResponse.Base<UserActivityStatusDTO>

    val status = status()


    return when  {
        status.isSuccess() -> ApiResponse.Success(
            data = response.data,
            message = response.message
        )

        else -> {
            // The error carries the HTTP status code and the userId passed in.
            ApiResponse.Error(
                errorMessage = response.message ?: "Un excepted error",
                userId = userId,
                code = status.code
            )

        }
    }



}
