/*
 * Attaches the stored access token to each request and, when a call comes back 401, refreshes the
 * token once and sends the call again. install wires two hooks into the client: a Before-phase
 * pipeline interceptor calls attachAuthHeader, and an HttpSend interceptor checks responses and
 * calls refreshToken when needed. refreshToken posts the stored refresh token through its own
 * separate client and saves the returned tokens with an updated status. When no usable token comes
 * back, clearTokens wipes the stored auth data.
 */
package app.network.interceptor

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.common.network.ApiResponse
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import ir.evvozo.android.core.preferences.auth.AuthLocalPreferences
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.gson.gson
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO
import kotlinx.coroutines.flow.first
import java.io.IOException

class TokenInterceptor(
    private val authLocalPreferences: AuthLocalPreferences,
    private val configLocalPreferences: ConfigLocalPreferences
) {
    /**
     * Filled by the block passed at install; both properties must be set there, or prepare throws
     * when it reads them.
     */
    class TokenInterceptorConfig {
        lateinit var authLocalPreferences: AuthLocalPreferences
        lateinit var configLocalPreferences: ConfigLocalPreferences
    }

    /**
     * This client installs only JSON content negotiation, so the refresh call made through it
     * passes through none of these interceptors and cannot start another refresh.
     */
    private val scope: HttpClient = HttpClient(OkHttp) { install(ContentNegotiation) { gson() } }

    companion object TokenInterceptorPlugin : HttpClientPlugin<TokenInterceptorConfig, TokenInterceptor> {
        override val key: AttributeKey<TokenInterceptor> = AttributeKey("TokenInterceptor")

        override fun prepare(block: TokenInterceptorConfig.() -> Unit): TokenInterceptor {
            val config = TokenInterceptorConfig().apply(block)
            return TokenInterceptor(config.authLocalPreferences, config.configLocalPreferences)
        }

        override fun install(plugin: TokenInterceptor, scope: HttpClient) {

            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                plugin.attachAuthHeader(context)
                proceed()
            }

            // On 401, refresh the token once and repeat the request
            val transformer = scope.plugin(HttpSend)
            transformer.intercept { request ->
                val response = execute(request)
                var inter = false
                // A request already marked by an earlier retry is never refreshed again, which
                // limits each call to one extra attempt.
                if (request.headers["X-Retry"] == "true")
                    inter = true
                // A 401 from a path containing refresh-token, for example /v1/auth/refresh-token/,
                // is returned unchanged instead of starting a refresh.
                if (response.response.status == HttpStatusCode.Unauthorized && !inter && !response.request.url.encodedPath.contains("refresh-token", false)) {
                    // An IOException thrown by the refresh is not caught here, so it fails the
                    // original call.
                    val newToken = plugin.refreshToken()
                    // With no new token, the stored tokens are wiped and the original 401 response
                    // goes back to the caller.
                    if (newToken.isNullOrEmpty()) {
                        plugin.clearTokens()
                        response
                    } else {
                        // The old header is removed before setting, so the retried request carries
                        // only the new token and not both.
                        request.headers.remove(HttpHeaders.Authorization)
                        request.headers[HttpHeaders.Authorization] = newToken
                        request.headers["X-Retry"] = "true"
                        execute(request)
                    }
                } else response


            }
        }
    }

    /**
     * The stored value is used as the Authorization header exactly as saved, and the header is
     * left out when no token is stored.
     */
    private suspend fun attachAuthHeader(request: HttpRequestBuilder) {
        val token = authLocalPreferences.getAccessToken().first()

        if (!token.isNullOrEmpty()) request.headers.append(HttpHeaders.Authorization, token)

    }

    /**
     * Returns null when no refresh token is stored, when the response has no data, or on any
     * exception other than an I/O failure, which is passed on to the caller.
     */
    private suspend fun refreshToken(): String? {
        // first() reads the current stored value from the flow once.
        val refreshToken = authLocalPreferences.getRefreshToken().first()
        if (refreshToken.isNullOrEmpty()) {
            clearTokens()
            return null
        }
        return try {
            // The status is read before saving, so it reflects the state from before the refresh.
            val auth = authLocalPreferences.getAuthStatus().first() == AuthLocalStatusDTO.AUTHENTICATED.name
            val baseUrl = configLocalPreferences.baseUrl()
            val request = HttpRequestBuilder()
            request.url("$baseUrl/v1/auth/refresh-token/")
            request.method = HttpMethod.Post
            request.headers.append("x-refresh-token", refreshToken)
            val response = scope.request(request)
            val baseResponse = response.call.body<ApiResponse.Base<TokenDTO>>()
            val tokenDto = baseResponse.data ?: return null
            // For example, a new access token while AUTHENTICATED stays AUTHENTICATED, a new token
            // in any other state becomes ANONYMOUS, and a missing or empty token becomes
            // UNAUTHENTICATED.
            val newToken = if (!tokenDto.accessToken.isNullOrEmpty() && auth) AuthLocalStatusDTO.AUTHENTICATED else if (!tokenDto.accessToken.isNullOrEmpty() && !auth) AuthLocalStatusDTO.ANONYMOUS else AuthLocalStatusDTO.UNAUTHENTICATED


            (authLocalPreferences).save(
                accessToken = tokenDto.accessToken ?: "",
                refreshToken = tokenDto.refreshToken ?: "",
                status = newToken.name
            )
            // This value may be null or empty, in which case the 401 handler clears the stored
            // tokens.
            tokenDto.accessToken
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    private suspend fun clearTokens() {
        (authLocalPreferences).clear()
    }
}
