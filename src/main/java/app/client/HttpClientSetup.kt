/*
 * Sets up a Ktor HTTP client through a plain function object. An instance with kind 0 is the
 * client's config block: it installs Gson content negotiation, timeouts, four interceptors,
 * success checking and a JSON default content type. It passes TokenInterceptor a second instance
 * with kind 1 as that plugin's config block, and that instance copies the two preference stores
 * into the plugin's config.
 */
package app.client

import ir.evvozo.android.core.preferences.auth.AuthLocalPreferences
import app.network.interceptor.LanguageInterceptor
import app.network.interceptor.TimeZoneInterceptor
import app.network.interceptor.TokenInterceptor
import app.network.interceptor.VersionInterceptor
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson

class HttpClientSetup(
    private val attributes: AuthLocalPreferences,
    private val plugin: ConfigLocalPreferences,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        // Kind 0 configures the whole client; any other kind fills the token interceptor's config.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 instance is invoked with anything
                // other than a client config.
                val builder = p1 as HttpClientConfig<*>
                // The backend's JSON is read and written with Gson.
                builder.install(ContentNegotiation) { gson() }
                builder.install(
                    HttpTimeout
                ) {
                    // Times are in milliseconds: a whole request may take 30 s, opening the
                    // connection 20 s, and a silent gap on the socket 30 s.
                    requestTimeoutMillis = 30000L
                    connectTimeoutMillis = 20000L
                    socketTimeoutMillis = 30000L
                }
                // The nested kind-1 instance runs as the token plugin's config lambda, which is
                // how both preference stores reach the interceptor.
                builder.install(
                    TokenInterceptor,
                    HttpClientSetup(attributes, plugin, 1)
                )
                builder.install(
                    LanguageInterceptor
                ) {}
                builder.install(
                    TimeZoneInterceptor
                ) {}
                builder.install(
                    VersionInterceptor
                ) {}
                // With expectSuccess set, Ktor throws on responses with status 300 or above
                // instead of returning them, so callers get HTTP errors as exceptions.
                builder.expectSuccess = true
                builder.install(DefaultRequest) { contentType(ContentType.Application.Json) }
                return Unit
            }

            else -> {
                // Within this class, that config object comes from the TokenInterceptor install in
                // the kind-0 branch.
                val config = p1 as TokenInterceptor.TokenInterceptorConfig
                config.authLocalPreferences = attributes
                config.configLocalPreferences = plugin
                return Unit
            }
        }
    }
}
