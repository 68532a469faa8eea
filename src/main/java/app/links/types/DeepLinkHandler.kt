/*
 * Reads deep-link data from an Intent's extras, matches it to an AppRoute, and then does one of
 * three things: it hands an external link to a callback, reports the link's source when login is
 * required, or navigates the NavigationManager's controller to the URL. The four extras are
 * cleared only once a route is found; with no match they stay on the Intent.
 */
package app.links.types

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.navOptions
import app.analytics.events.NavigationEvent
import deeplink.AppRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import kotlinx.coroutines.flow.update
import app.links.types.DefaultMotion as AppRouteNoMotion

object DeepLinkHandler {

    fun handleDeepLink(
        intent: Intent,
        isLoggedIn: Boolean,
        navigator: AppNavigator,
        onExternalLink: (link: String) -> Unit,
        onSource: (source: String) -> Unit,
        baseRoute: String,
        context: Context
    ) {
        val isNotification = intent.getBooleanExtra("DEEPLINK_IS_NOTIFICATION", false)
        val url = intent.getStringExtra("DEEPLINK_URL")
        val externalLink = intent.getStringExtra("DEEPLINK_EXTERNAL_LINK")
        val typeId = intent.getIntExtra("DEEPLINK_TYPE_ID", 0)

        // Tracking happens before route matching, so non-notification links with a URL are counted
        // even when no route matches.
        if (!isNotification && url?.isNotEmpty() == true) EventTracker.trackEvent(context, NavigationEvent.OpenLink(url))

        // Pick the first route whose pattern matches the link.
        val route = if (typeId == AppRoute.EXTERNAL_LINK.typeId) AppRoute.EXTERNAL_LINK
            else AppRoute.routes.firstOrNull { route ->
                val routePattern = Regex(route.pattern)
                // find searches anywhere in the text, so an unanchored pattern matches any URL
                // that contains it; a null URL is tested as an empty string.
                routePattern.find(url.orEmpty()) != null
            }
        route ?: return

        // Clear the deep link from the intent.
        intent.removeExtra("DEEPLINK_IS_NOTIFICATION")
        intent.removeExtra("DEEPLINK_URL")
        intent.removeExtra("DEEPLINK_EXTERNAL_LINK")
        intent.removeExtra("DEEPLINK_TYPE_ID")

        // The callback gets "notification" or "deeplink" and nothing is navigated; the extras were
        // already cleared above.
        if (route.requiresLogin && !isLoggedIn) {
            onSource(
                when (isNotification) {
                    true -> "notification"
                    false -> "deeplink"
                }
            )
            return
        }

        // An external link carrying only a non-zero type id and no URL still gets through this
        // check.
        if (url?.isNotEmpty() == true || typeId != 0) {
            // Without either flag the navigation has no options; otherwise launchSingleTop and
            // restoreState are both on, and popUpTo(baseRoute) is added only when clearBackStack
            // is set.
            val options = if (!route.clearBackStack && !route.launchSingleTop) {
                null
            } else navOptions {
                if (route.clearBackStack) {
                    popUpTo(baseRoute)
                }
                launchSingleTop = true
                restoreState = true
            }

            when (route) {
                AppRoute.EXTERNAL_LINK -> externalLink
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(onExternalLink)

                else -> {
                    // This path calls the controller directly instead of navigateTo, so the motion
                    // is reset to the default here, and previousScreen is not stamped on any
                    // route.
                    navigator._motionState.update { AppRouteNoMotion }
                    try {
                        navigator.navController.navigate(Uri.parse(url.orEmpty()), options)
                    } catch(_: Exception) { }
                }
            }
        }
    }
}
