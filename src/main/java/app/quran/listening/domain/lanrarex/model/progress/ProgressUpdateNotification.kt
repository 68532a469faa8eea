/*
 * Holds five notification fields: time is a Long, and the rest are strings.
 */
package app.quran.listening.domain.lanrarex.model.progress

data class ProgressUpdateNotification(
    val desc: String,
    val icon: String,
    val time: Long,
    val title: String,
    val type: String
)
