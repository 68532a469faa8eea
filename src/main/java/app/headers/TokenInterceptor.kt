/*
 * Attaches the stored token to outgoing requests as a Ktor client plugin. prepare runs the
 * caller's block on an empty Config and then builds the plugin. install hooks the request
 * pipeline's State phase, where each request reads ListeningTextDefaults.token at send time and
 * puts it under HeaderNames.TOKEN.
 */
package app.headers

import app.base.CallbackRegistrar
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.plugins.HttpClientPlugin as ClientPlugin
import io.ktor.util.AttributeKey as ExecutionContext
import app.navigation.routes.HeaderNames
import app.listening.ListeningTextDefaults
import io.ktor.client.HttpClient as ErrorReporterHolder

class TokenInterceptor() {
    companion object Plugin: ClientPlugin<TokenInterceptor.Config, TokenInterceptor> {
        override val key: ExecutionContext<TokenInterceptor>
            get() = ExecutionContext<TokenInterceptor>("TokenInterceptor")

        /**
         * Installs the plugin to the [scope].
         */
        override fun install(plugin: TokenInterceptor, scope: ErrorReporterHolder) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                val registrar: CallbackRegistrar = context
                val token = ListeningTextDefaults.token
                // An empty token adds no header and leaves any value the request already carried.
                // A non-empty token replaces such a value.
                if (token.isNotEmpty()) {
                    registrar.headers.set(
                        HeaderNames.TOKEN, token
                    )
                }
                proceed()
            }
        }

        /**
         * Configures the plugin.
         */
        override fun prepare(block: Config.() -> Unit): TokenInterceptor {
            // The Config is not kept, so nothing the block sets reaches the returned instance.
            Config().apply(block)
            return TokenInterceptor()
        }


    }

    class Config {

    }


}
