/*
 * Supplies the Compose content of NotificationRouteActivity, which records an analytics event for
 * notification launches and then hands the launch to another activity. When the intent is flagged
 * as a notification, its title, body, link, type, URL and image extras are sent with the current
 * local time as an OpenNotification event. The event goes to the analytics sink read from the
 * composition. The code then picks MainActivity if that activity is the base of the app's first
 * task, and SplashActivity otherwise. It copies all incoming extras into the new intent, starts
 * that activity and finishes itself.
 */
package app.notification

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.activities.notification.NotificationRouteActivity
import ai.melrorex.android.activities.splash.SplashActivity
import analytics.LocalAnalytics
import android.app.ActivityManager
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.analytics.events.NavigationEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as a composable lambda: the Compose runtime calls invoke with its Composer and change
 * flags, and the held activity supplies the intent and the context.
 */
class NotificationRouteContent(
    val activity: NotificationRouteActivity
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // The body runs unless the low two bits of $changed equal 2 and the composer reports that
        // it may skip. In that case control drops to skipToGroupEnd below instead.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            // Both the start and the end of the trace event check isTraceInProgress, so an event
            // opened here is closed before returning.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1700388319,
                    `$changed`,
                    -1,
                    "ai.melrorex.android.activities.notification.NotificationRouteActivity.onCreate.<anonymous> (NotificationRouteActivity.kt:31)"
                )
            }
            // The sink comes from whichever provider of LocalAnalyticsSink wraps this content in
            // the composition.
            val CompositionLocal_analyticsSink = composer.consume(LocalAnalytics.LocalAnalyticsSink);
            val notificationRouteActivity = activity;
            // Missing extras default to an empty string, or to 0 for the type id, so the event is
            // still built from a partial intent.
            val isNotification = notificationRouteActivity.getIntent()
                .getBooleanExtra("DEEPLINK_IS_NOTIFICATION", false);
            if (isNotification) {
                val string = notificationRouteActivity.getIntent()
                    .getStringExtra(
                        "title"
                    ) ?: "";
                val string9 = notificationRouteActivity.getIntent()
                    .getStringExtra(
                        "body"
                    ) ?: "";
                val string10 = notificationRouteActivity.getIntent()
                    .getStringExtra(
                        "DEEPLINK_EXTERNAL_LINK"
                    ) ?: "";
                val intExtra = notificationRouteActivity.getIntent()
                    .getIntExtra("DEEPLINK_TYPE_ID", 0)
                val stringExtra = notificationRouteActivity.getIntent()
                    .getStringExtra(
                        "DEEPLINK_URL"
                    ) ?: "";
                val stringExtra2 = notificationRouteActivity.getIntent()
                    .getStringExtra(
                        "images"
                    ) ?: "";
                // The timestamp uses the device's default locale and time zone with minute
                // precision and a 24-hour clock.
                val simpleDateFormat = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm",
                    Locale.getDefault()
                )
                val format = simpleDateFormat.format(Date())
                (CompositionLocal_analyticsSink as LocalAnalytics.LocalAnalyticsImpl).track(
                    NavigationEvent.OpenNotification(
                        string,
                        string9,
                        string10,
                        intExtra,
                        format,
                        stringExtra,
                        stringExtra2
                    )
                )
            }
            val notificationRouteActivity2 = activity;
            val cls: Class<*>;
            // Go back to MainActivity when it already heads this task; otherwise start from the splash screen.
            if (!notificationRouteActivity2.isTaskRoot()) {
                val systemService = notificationRouteActivity2.getSystemService(
                    "activity"
                )
                // Only the first app task is checked. A missing task, task info or base activity
                // yields a null class name, which fails the MainActivity comparison and falls back
                // to SplashActivity.
                val appTask = (systemService as ActivityManager).getAppTasks().firstOrNull()
                val recentTaskInfo = if (appTask == null) {
                    null;
                } else {
                    appTask.getTaskInfo();
                }
                val componentName = if (recentTaskInfo == null) {
                    null;
                } else {
                    recentTaskInfo.baseActivity;
                }
                val className = if (componentName == null) {
                    null;
                } else {
                    componentName.className;
                }
                if (className == MainActivity::class.java.getName()) {
                    cls = MainActivity::class.java;
                } else {
                    cls = SplashActivity::class.java;
                }
            } else {
                cls = SplashActivity::class.java;
            }
            // The new intent carries every extra of the incoming one, so the notification flag and
            // the deeplink fields reach the chosen activity. Calling finish then closes this
            // routing activity.
            val intent = Intent(notificationRouteActivity2, cls).also { intent2: Intent ->
                intent2.putExtras(
                    notificationRouteActivity2.getIntent()
                );
                notificationRouteActivity2.startActivity(intent2);
                notificationRouteActivity2.finish();
            }
            if (isTraceInProgress()) {
                traceEventEnd();
                return;
            }
            return;
        }
        // This is reached only when skipping: the group keeps its earlier composition, so neither
        // tracking nor navigation runs again.
        composer.skipToGroupEnd()
    }
}
