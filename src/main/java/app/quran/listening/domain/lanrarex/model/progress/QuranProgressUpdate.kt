/*
 * Groups a change, a notification and a total, and any of them may be null.
 */
package app.quran.listening.domain.lanrarex.model.progress

data class QuranProgressUpdate(
    val change: ProgressUpdateChange?,
    val notification: ProgressUpdateNotification?,
    val total: ProgressUpdateTotal?
)
