package app.client

import app.cardinput.NoOpInstaller
import app.flow.collectors.AuthLocalPreferences
import app.network.interceptor.LanguageInterceptor
import app.network.interceptor.TimeZoneInterceptor
import app.network.interceptor.TokenInterceptor
import app.network.interceptor.VersionInterceptor
import app.preferences.ConfigLocalPreferences
import app.ui.compose.HandlerAdapter
import editprofile.ClientPluginConfigurer
import io.ktor.client.HttpClientConfig

/**
 * Configures the Ktor client (kind 0) and, via a kind 1 copy of itself, the token interceptor's
 * config.
 */
class HttpClientSetup(
    private val attributes: AuthLocalPreferences,
    private val plugin: ConfigLocalPreferences,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        // Kind 0 configures the whole client; any other kind fills the token interceptor's config.
        when (kind) {
            0 -> {
                // Throws ClassCastException if kind 0 is given anything but a client config.
                val builder = p1 as HttpClientConfig<*>
                builder.install(
                    Hg.i_2.d,
                    ClientPluginConfigurer(15)
                )
                builder.install(
                    Fg.m0_2.b,
                    ClientPluginConfigurer(16)
                )
                // A kind 1 instance with the same preferences fills the interceptor's config
                // through the else branch.
                builder.install(
                    TokenInterceptor.Feature,
                    HttpClientSetup(attributes, plugin, 1)
                )
                builder.install(
                    LanguageInterceptor.Feature,
                    NoOpInstaller(13)
                )
                builder.install(
                    TimeZoneInterceptor.Feature,
                    NoOpInstaller(13)
                )
                builder.install(
                    VersionInterceptor.Feature,
                    NoOpInstaller(13)
                )
                // Ktor then throws on non-2xx responses instead of returning them.
                builder.expectSuccess = true
                val configurer = ClientPluginConfigurer(17)
                builder.install(Fg.i_2.b, HandlerAdapter(configurer, 3))
                return Unit
            }

            else -> {
                // Throws ClassCastException if a non-zero kind gets anything else.
                val config = p1 as TokenInterceptor.TokenInterceptorConfig
                config.authLocalPreferences = attributes
                config.configLocalPreferences = plugin
                return Unit
            }
        }
    }
}
