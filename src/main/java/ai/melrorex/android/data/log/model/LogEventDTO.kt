/*
 * Holds one event's name, string parameters, user, timezone and language.
 */
package ai.melrorex.android.data.log.model

data class LogEventDTO(
    val userId: String,
    val eventName: String,
    val params: Map<String, String>,
    val timezone: String,
    val language: String
)
