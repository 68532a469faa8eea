package app.hilt.entry

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.feature.intro.navigation.IntroGraph
import android.content.Intent
import kotlinx.coroutines.delay

/**
 * Waits briefly, then lets the deep link manager handle the launch intent
 * with the intro graph as the entry start route.
 */
class DelayedIntroNavigation(
    private val activity: EntryActivity,
    private val intent: Intent?
) {

    /**
     * Suspends for 20 ms before handing off; if the caller's coroutine is cancelled during that
     * wait, the launch intent is never passed on.
     */
    suspend operator fun invoke() {
        delay(20)
        // isLoggedIn is false and both callbacks do nothing on this path.
        activity.routeManager.handleDeepLink(
            intent = intent ?: return,
            isLoggedIn = false,
            navigator = activity.navigationManager,
            onExternalLink = {},
            onSource = {},
            baseRoute = IntroGraph.toString(),
            context = activity
        )
    }
}
