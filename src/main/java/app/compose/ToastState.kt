/*
 * Holds a toast's content and visibility as Compose state objects, so observing UI can redraw when
 * they change. Each of the three show methods does nothing while a toast is visible or a message
 * is still set. Otherwise it writes the content and a duration in milliseconds, sets visible,
 * clears dismissed and stamps the show time. hide only flips visibility and the dismissed flag and
 * leaves message set, so later show calls have no effect until message becomes null again.
 */
package app.compose

import ai.melrorex.android.core.designsystem.R
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.util.Date

class ToastState {
    val message = mutableStateOf<String?>(null)
    val title = mutableStateOf<String?>(null)
    val iconRes = mutableIntStateOf(0)
    val iconUrl = mutableStateOf<String?>(null)
    val visible = mutableStateOf(false)

    // remembers whether the last hide was a dismissal
    val dismissed = mutableStateOf(false)

    private val shownAt = mutableLongStateOf(0L) // time the toast was shown, in ms

    // duration (ms)
    val durationMillis = mutableLongStateOf(5000L)

    // exposed views of the states above
    val messageState = message
    val titleState = title
    /**
     * These names refer to the same state objects as the fields above, and shownAtState is the
     * only public handle on the private shownAt.
     */
    val shownAtState = shownAt
    val iconResState = iconRes
    val iconUrlState = iconUrl
    val visibleState = visible
    val dismissedState = dismissed
    val durationMillisState = durationMillis

    /** Show a toast. Ignored while one is visible or a message is still set. */
    fun show(
        message: String?,
        title: String?,
        iconRes: Int,
        duration: ToastDuration
    ) {
        if (visible.value) return
        // A leftover message blocks a new toast even after hide has made it invisible.
        if (this.message.value != null) return
        this.message.value = message
        this.title.value = title
        // iconUrl is not touched here, so a URL set by an earlier showWithIconUrl stays in place.
        this.iconRes.intValue = iconRes
        durationMillis.longValue = toMillis(duration)
        visible.value = true
        dismissed.value = false

        // Save start time
        shownAt.longValue = Date().time.toDuration(DurationUnit.MILLISECONDS)
            .inWholeMilliseconds
    }

    fun showWithIconUrl(message: String, title: String, iconUrl: String, duration: ToastDuration.OfMilliSecond) {
        if (visible.value) return
        if (this.message.value != null) return
        this.message.value = message
        this.title.value = title
        // iconRes is left as it was, so both an icon resource and a URL can be set at once.
        this.iconUrl.value = iconUrl
        durationMillis.longValue = toMillis(duration)
        visible.value = true
        dismissed.value = false
        // Date().time is already epoch milliseconds, so the Duration round trip stores the same
        // number.
        shownAt.longValue = Date().time.toDuration(DurationUnit.MILLISECONDS)
            .inWholeMilliseconds
    }

    fun showMessage(message: String?) {
        if (visible.value) return
        if (this.message.value != null) return
        this.message.value = message
        this.title.value = null
        // Always shows the info icon with no title for 5 seconds, which becomes 5000 ms.
        this.iconRes.intValue = R.drawable.ic_info_circle_fill
        durationMillis.longValue =
            toMillis(ToastDuration.OfSecond(5))
        visible.value =
            true
        dismissed.value = false
        shownAt.longValue = Date().time.toDuration(DurationUnit.MILLISECONDS)
            .inWholeMilliseconds
    }

    /** Hides the toast if visible, recording whether it was dismissed. */
    fun hide(wasDismissed: Boolean) {
        if (visible.value) {
            // dismissed changes only on a visible-to-hidden transition, and a second hide keeps
            // the earlier value.
            dismissed.value = wasDismissed
            visible.value = false
        }
    }

    companion object {
        /**
         * OfMilliSecond passes through unchanged. OfSecond is multiplied by the Long 1000L, so the
         * Int is widened before multiplying; for example, OfSecond(5) becomes 5000.
         */
        fun toMillis(duration: ToastDuration): Long =
            when (duration) {
                is ToastDuration.OfMilliSecond ->
                    duration.duration

                is ToastDuration.OfSecond ->
                    duration.duration * 1000L
            }
    }
}
