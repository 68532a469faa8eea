package app.profile.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSink

/** Screen names that the share events carry. */
object Screens {
    const val PROFILE = "profile"
}

/** The invite-link share events of the profile screen. */
object Events {
    /** The user asked to share [value] from [screenName] (opened from [shareScreen]). */
    class ShareRequest(screenName: String, shareScreen: String, value: String) :
        AnalyticsEvent("share_request", mapOf("screen_name" to screenName, "share_screen" to shareScreen, "value" to value))

    /** The share sheet could not be opened. */
    class ShareFailure(screenName: String, shareScreen: String, value: String, exception: Exception?) :
        AnalyticsEvent(
            "share_failure",
            mapOf("screen_name" to screenName, "share_screen" to shareScreen, "value" to value, "error" to exception?.message.orEmpty()),
        )
}

/** Sends [event] to the analytics sink. */
fun AnalyticsSink.logEvent(event: AnalyticsEvent) = track(event)

/** Where the current share started; the profile unless a screen provides another. */
val LocalShareSource = staticCompositionLocalOf<State<String>> { mutableStateOf(Screens.PROFILE) }

/**
 * Opens the system share sheet with [content] as plain text; [onFailure] gets the error when no app
 * can take it.
 */
fun Context.shareData(content: String, title: String, onFailure: (Exception) -> Unit) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, content)
    }
    try {
        startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        onFailure(e)
    }
}
