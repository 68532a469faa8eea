/*
 * Stamps each outgoing request with the current UTC offset and the default time zone id, as a Ktor
 * client plugin. The install step intercepts the request pipeline's State phase and writes the
 * Time-Offset and Time-Zone headers there.
 */
package app.headers

import app.base.CallbackRegistrar
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.plugins.HttpClientPlugin as ClientPlugin
import io.ktor.util.AttributeKey as ExecutionContext
import io.ktor.client.HttpClient as ErrorReporterHolder
import java.time.ZonedDateTime
import java.util.TimeZone

class TimeZoneInterceptor() {
    companion object Plugin: ClientPlugin<Unit, TimeZoneInterceptor> {
        override val key: ExecutionContext<TimeZoneInterceptor>
            get() = ExecutionContext<TimeZoneInterceptor>("TimeZoneInterceptor")
        /**
         * Configures the plugin.
         */
        override fun prepare(block: Unit.() -> Unit): TimeZoneInterceptor {
            return TimeZoneInterceptor()
        }

        /**
         * Installs the plugin to the [scope].
         */
        override fun install(plugin: TimeZoneInterceptor, scope: ErrorReporterHolder) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                val registrar: CallbackRegistrar = context
                // The offset is taken per request, so a daylight-saving change shows up without
                // reinstalling the plugin. Its text looks like +05:30, or Z at UTC.
                val offset =  ZonedDateTime.now().offset.toString()
                val timeZone = TimeZone.getDefault().id
                registrar.headers.set("Time-Offset", offset)
                // Both headers use set, so values already on the request are replaced rather than
                // added alongside.
                registrar.headers.set("Time-Zone", timeZone!!)
                proceed()
            }
        }
    }
}
