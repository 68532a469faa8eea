/*
 * A Ktor client plugin that adds a fixed Version header to each outgoing request in the Before
 * phase of the request pipeline.
 */
package app.network.interceptor

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo

class VersionInterceptor {

    companion object Installer : HttpClientPlugin<Unit, VersionInterceptor> {

        override val key: AttributeKey<VersionInterceptor>
            get() = AttributeKey("VersionInterceptor", typeInfo<VersionInterceptor>())

        override fun install(plugin: VersionInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {

                val customContext = this.context

                // Appending keeps any Version header already set rather than replacing it.
                customContext.headers.append("Version", "0.0.60")
                proceed()
            }
        }

        /**
         * The config block is ignored, so each install gets a new instance with no settings.
         */
        override fun prepare(block: Unit.() -> Unit): VersionInterceptor = VersionInterceptor()
    }
}
