/*
 * Shows the entry navigation, giving it the activity's navigation manager and the start route, the
 * deep link passed as previousScreen, and a callback that opens the main activity.
 */
package app.hilt.entry

import ai.melrorex.android.activities.entry.EntryActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.startup.ApiCallExecutor
import navigation.entry.EntryNavigation

@Composable
fun EntryNavHostContent(
    activity: EntryActivity,
    startRoute: String?,
    deepLink: String?
) {
    EntryNavigation(
        navigationManager = activity.navigationManager,
        onNavigateToMain = remember(activity) {
            {
                ApiCallExecutor.navigateToMainActivity(
                    activity,
                    null,
                    null,
                    "",
                    "",
                    "",
                    "",
                    false
                )
            }
        },
        startScreen = startRoute,
        previousScreen = deepLink
    )
}
