/*
 * Wraps EntryNavHostContent in AyatCompositionLocalProvider, handing it the activity's
 * navigationManager, and forwards the start route and deep link unchanged.
 */
package app.hilt.entry

import ai.melrorex.android.activities.entry.EntryActivity
import androidx.compose.runtime.Composable
import app.startup.AyatCompositionLocalProvider

@Composable
fun AyatCompositionContent(
    activity: EntryActivity,
    startRoute: String?,
    deepLink: String?
) {
    AyatCompositionLocalProvider(
        navigator = activity.navigationManager
    ) {
        EntryNavHostContent(
            activity = activity,
            startRoute = startRoute,
            deepLink = deepLink
        )
    }
}
