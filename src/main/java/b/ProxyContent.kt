package b

import ai.melrorex.android.activities.deeplink.DeeplinkProxyActivity
import ai.melrorex.android.activities.splash.SplashActivity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The deep-link proxy's content: it hands the link to the app's start (the splash, which passes it
 * to the main or entry activity) as DEEPLINK_URL and closes. An ayatai:// link goes as it is; a web
 * link becomes ayatai://path?query.
 */
@Composable
fun ProxyContent(activity: DeeplinkProxyActivity) {
    LaunchedEffect(activity) {
        val uri = activity.intent?.data
        val start = Intent(activity, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (uri?.scheme == "ayatai") {
            start.putExtra("DEEPLINK_URL", uri.toString())
        } else if (uri != null) {
            DeeplinkProxyActivity.putDeeplinkUrl(start, uri)
        }
        activity.startActivity(start)
        activity.finish()
    }
}
