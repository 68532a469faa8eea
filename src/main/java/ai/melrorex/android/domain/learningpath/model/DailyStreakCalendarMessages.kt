/*
 * Plain text and icon strings for a calendar message, plus an isButton flag.
 */
package ai.melrorex.android.domain.learningpath.model

data class DailyStreakCalendarMessages(
    val body: String,
    val buttonText: String,
    val icon: String,
    val isButton: Boolean,
    val title: String,
)
