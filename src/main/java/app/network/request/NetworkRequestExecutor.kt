/*
 * Executes a Ktor request described by a builder lambda and turns its outcome into an ApiResponse.
 * requestSafely first calls performRequest, which applies the lambda to a throwaway builder only
 * to read the URL as a string. It then applies the same lambda to a fresh builder and executes it,
 * so the lambda runs twice per call. The URL string goes to handleResponse on success and into
 * every Error result, while cancellation is rethrown.
 */
package app.network.request

import ai.melrorex.android.common.network.ApiResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class NetworkRequestExecutor @Inject constructor(private val httpClient: HttpClient) {

    // Builds the request once to read its URL for error reporting.
    suspend fun performRequest(
        productConfig: suspend HttpRequestBuilder.() -> Unit
    ): String {
        val callbackRegistrar = HttpRequestBuilder().apply { productConfig() }
        // url.build() yields the finished Url, whose string form includes the path and query set
        // by the lambda.
        val productConfigurationImpl = callbackRegistrar.url.build()
        return productConfigurationImpl.toString()
    }

    suspend fun requestSafely(
        productConfig: suspend HttpRequestBuilder.() -> Unit,
        handleResponse: suspend HttpResponse.(requestBody: String) -> ApiResponse<Any?>
    ): ApiResponse<Any?> {

        // Computed outside the try, so an exception thrown while building the URL escapes
        // requestSafely instead of becoming an Error.
        val semiProductData: String = performRequest(productConfig)

        return try {
            val productConfigurationImpl =
                HttpStatement(HttpRequestBuilder().apply { productConfig() }, httpClient).execute()
            val transaction = productConfigurationImpl.handleResponse(semiProductData)
            transaction

        } catch (httpException: ClientRequestException) {
            val response = httpException.response
            // For a 4xx response, the body text becomes the message and the request URL goes into
            // url.
            val errorMessage = response.bodyAsText(Charsets.UTF_8)

            ApiResponse.Error(
                message = errorMessage,
                url = semiProductData,
                status = response.status.value
            )

        } catch (serverEx: ServerResponseException) {
            val response = serverEx.response
            // 5xx bodies are reported the same way as 4xx.
            val errBody = response.bodyAsText(Charsets.UTF_8)
            ApiResponse.Error(
                message = errBody,
                url = semiProductData,
                status = response.status.value
            )
        } catch (e: IOException) {
            // Status 0 marks that no HTTP response was received.
            ApiResponse.Error(
                message = "Network error",
                url = semiProductData,
                status = 0,
            )

        } catch (e: CancellationException) {
            // Cancellation propagates to the caller instead of becoming an Error result.
            throw e

        } catch (e: Exception) {
            // No status is passed, so ApiResponse.Error's default applies.
            ApiResponse.Error(
                message = "Un excepted error",
                url = semiProductData,
            )
        }
    }
}
