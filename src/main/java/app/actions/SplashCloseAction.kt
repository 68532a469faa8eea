package app.actions

import ai.melrorex.android.activities.splash.SplashActivity
import ai.melrorex.android.feature.splash.route.SplashRoute
import app.startup.ApiCallExecutor

/**
 * What the splash does when the user state sends it to the entry side (intro or unknown state):
 * opens EntryActivity at the welcome screen, with the splash as the previous page, and closes the
 * splash. [kind] is the variant number its caller builds it with.
 */
class SplashCloseAction(private val activity: SplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ApiCallExecutor.navigateToEntryActivity(activity, "WELCOME_SCREEN", SplashRoute.screenRoute, finish = true)
    }
}
