package app.links.types

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.feature.home.navigation.graph.HomeGraph
import android.content.Intent
import android.net.Uri
import app.startup.ApiCallExecutor
import kotlinx.serialization.serializer

/**
 * Routes the main activity's intent: its deep link opens the matching screen of the main graph
 * (popping to the home graph where the route asks for it), an external link opens in the browser,
 * and a link that needs a signed-in user sends a signed-out one to the sign-in promote screen.
 */
fun DeepLinkHandler.handle(activity: MainActivity, intent: Intent) = handleDeepLink(
    intent = intent,
    isLoggedIn = activity.isAuthenticated,
    navigator = activity.navigationManager,
    onExternalLink = { link -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
    onSource = { source -> ApiCallExecutor.navigateToEntryActivity(activity, "SIGN_IN_PROMOTE", source) },
    baseRoute = serializer<HomeGraph>().descriptor.serialName,
    context = activity,
)
