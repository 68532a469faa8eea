/*
 * Adds an Accept-Language header to each request sent by a client that installs this plugin.
 * install registers an interceptor at the Before phase of the request pipeline, which adds the
 * fixed language value and then lets the request continue.
 */
package app.network.interceptor

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HttpHeaders
import io.ktor.util.AttributeKey

class LanguageInterceptor {
    val language = "en"

    companion object LanguageInterceptorPlugin : HttpClientPlugin<LanguageInterceptor, LanguageInterceptor> {
        override val key: AttributeKey<LanguageInterceptor> = AttributeKey("LanguageInterceptor")

        override fun prepare(block: LanguageInterceptor.() -> Unit): LanguageInterceptor =
            LanguageInterceptor()

        override fun install(plugin: LanguageInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                // append adds this value next to any Accept-Language value already set on the
                // request rather than replacing it.
                context.headers.append(HttpHeaders.AcceptLanguage, plugin.language)
                proceed()
            }
        }
    }
}
