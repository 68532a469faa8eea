/*
 * Maps a missed-streak-freeze purchase response to Success or Error by its HTTP status, reusing
 * the decoded envelope's message.
 */
package app.shop.repo

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.shop.model.BuyMissStreakFreezeDTO
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

internal suspend fun HttpResponse.BuyMissedStreakFreezeResult(packId: String): ApiResponse<BuyMissStreakFreezeDTO> {
    // The envelope is decoded first for both outcomes; on failure packId fills the url field and a
    // fixed text replaces a null message.
    return body<ApiResponse.Base<BuyMissStreakFreezeDTO>>().let { response ->
        when (status.isSuccess()) {
            true -> ApiResponse.Success(
                data = response.data,
                message = response.message
            )

            false -> ApiResponse.Error(
                status = status.value,
                message = response.message ?: "Un excepted error",
                url = packId
            )
        }
    }
}
