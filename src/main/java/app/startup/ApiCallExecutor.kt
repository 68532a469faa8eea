package app.startup

import ai.melrorex.android.activities.entry.EntryActivity
import ai.melrorex.android.activities.main.MainActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's activities with the extras they read: MainActivity the optional-update fields
 * (optionalUpdate*, read by OptionalUpdateViewModel), EntryActivity its start screen
 * (entryStartDestination: WELCOME_SCREEN or SIGN_IN_PROMOTE) and previous page (entryPrevPage).
 * The extras and data of the intent that brought the caller up (a deep link, a notification's
 * fields) go along, so the opened activity routes them.
 */
object ApiCallExecutor {

    /** Opens MainActivity in a new task and closes [activity]. */
    fun navigateToMainActivity(
        activity: Activity,
        intent: Intent?,
        uri: Uri?,
        inAppUpdateDescription: String,
        inAppUpdateTitle: String,
        inAppUpdateImage: String,
        inAppUpdateLink: String,
        optionalUpdateAvailable: Boolean,
    ) {
        val main = Intent(activity, MainActivity::class.java).apply {
            intent?.extras?.let { putExtras(it) }
            data = uri
            putExtra("optionalUpdateAvailable", optionalUpdateAvailable)
            putExtra("optionalUpdateTitle", inAppUpdateTitle)
            putExtra("optionalUpdateDestination", inAppUpdateDescription)
            putExtra("optionalUpdateImage", inAppUpdateImage)
            putExtra("optionalUpdateLink", inAppUpdateLink)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(main)
        activity.finish()
    }

    /** The splash's way to MainActivity: the config's optional update goes along. */
    fun launchInAppUpdate(
        activity: Activity,
        intent: Intent?,
        uri: Uri?,
        inAppUpdateDescription: String,
        inAppUpdateTitle: String,
        inAppUpdateImage: String,
        inAppUpdateLink: String,
        isInAppUpdateForced: Boolean,
    ) = navigateToMainActivity(
        activity, intent, uri, inAppUpdateDescription, inAppUpdateTitle, inAppUpdateImage, inAppUpdateLink,
        isInAppUpdateForced,
    )

    /**
     * Opens EntryActivity at [startDestination]. From the splash ([finish]) the splash closes; from
     * the main screens (sign in) the main activity stays below.
     */
    fun navigateToEntryActivity(
        activity: Activity,
        startDestination: String,
        prevPage: String = "",
        finish: Boolean = false,
    ) {
        val entry = Intent(activity, EntryActivity::class.java).apply {
            activity.intent?.extras?.let { putExtras(it) }
            data = activity.intent?.data
            putExtra("entryStartDestination", startDestination)
            putExtra("entryPrevPage", prevPage)
        }
        activity.startActivity(entry)
        if (finish) activity.finish()
    }

    /** Starts the app again from its launcher activity, in a new task (as AyatApplication does). */
    fun restartApp(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(launch)
        activity.finish()
    }
}
