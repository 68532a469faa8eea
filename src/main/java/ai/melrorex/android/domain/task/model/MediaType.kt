/*
 * Sound and voice media kinds, parsed from their string value, with UNKNOWN returned for any other
 * string.
 */
package ai.melrorex.android.domain.task.model

enum class MediaType(val value: String) {
    SOUND("sound"),
    VOICE("voice"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): MediaType {
            return entries.firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
