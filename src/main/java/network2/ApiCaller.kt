package network2

import io.ktor.client.plugins.ClientRequestException as h_2
import io.ktor.client.plugins.ServerResponseException as z0
import app.quran.listening.core.common.network.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Runs one request through the injected client and returns every outcome but cancellation as an
 * ApiResponse instead of throwing.
 */
class ApiCaller @Inject constructor(val httpClient: HttpClient) {

    suspend fun <T> call(
        apiCall: suspend (HttpRequestBuilder) -> Unit,
        responseHandler: suspend (HttpResponse) -> ApiResponse<T>
    ): ApiResponse<T> {

        try {
            // Build the request
            val request = HttpRequestBuilder()
            apiCall(request)

            // Execute it and map the response
            val statement = HttpStatement(request, httpClient)

            val result = statement.execute()
            // The callback runs inside the try, so exceptions thrown while mapping the response
            // also become Error results.
            return responseHandler(result)

        } catch (e: h_2) {

            // Both response-bearing exceptions map the same way: HTTP status becomes the code and
            // the raw body text becomes the message.
            val code = e.response.status.value
            val message = e.response.bodyAsText(Charsets.UTF_8)
            return ApiResponse.Error(message = message, code = code)

        } catch (e: z0) {

            val code = e.response.status.value
            val message = e.response.bodyAsText(Charsets.UTF_8)
            return ApiResponse.Error(message = message, code = code)

        } catch (e: IOException) {
            // Code 0 means no HTTP status was received, and cancellation is rethrown. Any other
            // exception gives an Error with no code.
            val message = "Network error"
            return ApiResponse.Error(message = message, code = 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = "Un excepted error"
            return ApiResponse.Error(message = message)
        }
    }
}
