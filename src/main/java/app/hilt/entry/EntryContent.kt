package app.hilt.entry

import ai.melrorex.android.activities.entry.EntryActivity
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.designsystem.AyatTheme
import app.startup.PrepareSystemUiController

/**
 * Root content of the entry activity: registers the nav controller with the
 * navigation manager and shows the entry navigation inside the app theme.
 */
@Composable
fun EntryContent(
    activity: EntryActivity,
    startRoute: String?,
    deepLink: String?
) {
    // rememberNavController keeps the same controller across recompositions. This assignment runs
    // before the theme and nav host compose, so the manager always holds it first.
    activity.navigationManager.navController = rememberNavController()
    PrepareSystemUiController()
    AyatTheme {
        AyatCompositionContent(
            activity = activity,
            startRoute = startRoute,
            deepLink = deepLink
        )
    }
}
