/*
 * Hilt-injected activity that runs the base onCreate, then shows the Compose UI built by
 * NotificationRouteContent for this activity.
 */
package ai.melrorex.android.activities.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.notification.InjectableActivity
import app.notification.NotificationRouteContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationRouteActivity : InjectableActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // NotificationRouteContent returns a composable function, which is called directly
            // with the current composer and a flags argument of 0.
            NotificationRouteContent(activity = this)(currentComposer, 0)
        }
    }
}
