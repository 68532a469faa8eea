/*
 * Tags each outgoing request with the device's current UTC offset and default time-zone ID. Both
 * values are read again at the Before phase of the request pipeline for every request, so a change
 * of zone or daylight-saving offset shows up on the next call.
 */
package app.network.interceptor

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey
import java.time.ZonedDateTime

class TimeZoneInterceptor {
    companion object TimeZoneInterceptorPlugin : HttpClientPlugin<TimeZoneInterceptor, TimeZoneInterceptor> {
        override val key: AttributeKey<TimeZoneInterceptor> = AttributeKey("TimeZoneInterceptor")

        override fun prepare(block: TimeZoneInterceptor.() -> Unit): TimeZoneInterceptor {
            return TimeZoneInterceptor()
        }

        override fun install(plugin: TimeZoneInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                // The offset is sent in ZoneOffset text form, for example +03:30, or Z when the
                // offset is zero.
                val offset = ZonedDateTime.now().offset
                // The offset and the ID come from separate calls, but both depend on the JVM's
                // default zone.
                val zoneId = java.util.TimeZone.getDefault().id
                context.headers.append("Time-Offset", "$offset")
                context.headers.append("Time-Zone", zoneId)
                proceed()
            }
        }
    }
}
