/*
 * Turns an analytics broadcast into a logged event. It reads the event name and string parameters
 * from the intent extras and gets the log-event use case from the Hilt entry point. It then hands
 * them to SendEventAction in an IO coroutine tied to a new Job.
 */
package ai.melrorex.android.core.services.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import fcm.di.LogEventEntryPoint
import app.analytics.SendEventAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnalyticsEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing event name becomes an empty string.
        val eventName = intent.getStringExtra(EXTRA_EVENT_NAME) ?: ""
        val bundle = intent.getBundleExtra(EXTRA_EVENT_PARAMS)
        // Each bundle key maps to its string value, and a non-string or null value becomes an
        // empty string. With no bundle, the map is empty.
        val params = bundle?.keySet()?.associateWith { key ->
            bundle.getString(key) ?: ""
        } ?: emptyMap()

        // Receivers are not injected, so the use case is taken from the Hilt entry point.
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, LogEventEntryPoint::class.java)
        val useCase = entryPoint.postLogEventUseCase()

        // Each broadcast gets its own Job, which is both the coroutine's parent and
        // SendEventAction's caller.
        val caller = Job()
        CoroutineScope(Dispatchers.IO + caller).launch {
            SendEventAction(useCase, eventName, params, caller).send()
        }
    }

    companion object {
        private const val EXTRA_EVENT_NAME = "analytics_event_name"
        private const val EXTRA_EVENT_PARAMS = "analytics_event_params"
    }
}
