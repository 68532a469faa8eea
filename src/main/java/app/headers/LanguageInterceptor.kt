/*
 * Adds a language header to every request sent by an ErrorReporterHolder, as a Ktor client plugin.
 * The install step hooks the request pipeline's State phase, and there the value of
 * ListeningTextDefaults.languageCode is copied into the header named HeaderNames.LANGUAGE before
 * the request moves on.
 */
package app.headers

import app.base.CallbackRegistrar
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.plugins.HttpClientPlugin as ClientPlugin
import io.ktor.util.AttributeKey as ExecutionContext
import app.navigation.routes.HeaderNames
import app.listening.ListeningTextDefaults
import io.ktor.client.HttpClient as ErrorReporterHolder

class LanguageInterceptor() {
    companion object Plugin: ClientPlugin<Unit, LanguageInterceptor> {
        /**
         * Builds a new key named LanguageInterceptor each time this property is read.
         */
        override val key: ExecutionContext<LanguageInterceptor>
            get() = ExecutionContext<LanguageInterceptor>("LanguageInterceptor")
        /**
         * Configures the plugin.
         */
        override fun prepare(block: Unit.() -> Unit): LanguageInterceptor {
            // The block is never invoked, so every call returns a fresh instance that holds no
            // settings.
            return LanguageInterceptor()
        }

        /**
         * Installs the plugin to the [scope].
         */
        override fun install(plugin: LanguageInterceptor, scope: ErrorReporterHolder) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                val registrar: CallbackRegistrar = context
                // The language code is read as each request passes this phase, not at install
                // time, and set replaces any value a caller already put under that header name.
                registrar.headers.set(
                    HeaderNames.LANGUAGE, ListeningTextDefaults.languageCode
                )
                proceed()
            }
        }
    }
}
