package app.client

import app.headers.LanguageInterceptor
import app.headers.TimeZoneInterceptor
import app.headers.TokenInterceptor
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson

/**
 * Configures the Quran-listening client (SingletonCImpl's provider 10, the configuration that
 * ActionDispatcher's case 13 holds): Gson JSON, 30 s request and socket and 20 s connect timeouts,
 * the listening language, time-zone and token headers, and non-2xx responses thrown.
 */
object ListeningClientSetup : (HttpClientConfig<*>) -> Unit {
    override fun invoke(builder: HttpClientConfig<*>) {
        builder.install(ContentNegotiation) { gson() }
        builder.install(HttpTimeout) {
            requestTimeoutMillis = 30000L
            connectTimeoutMillis = 20000L
            socketTimeoutMillis = 30000L
        }
        builder.install(LanguageInterceptor) {}
        builder.install(TimeZoneInterceptor) {}
        builder.install(TokenInterceptor) {}
        builder.expectSuccess = true
        builder.install(DefaultRequest) { contentType(ContentType.Application.Json) }
    }
}
