package entry

import ai.melrorex.android.activities.entry.EntryActivity
import android.content.Intent
import app.hilt.entry.DelayedIntroNavigation

/**
 * Hands a deep link that opened (or reached) the entry activity, such as the new-password link of
 * the forgot-password email, to the entry navigation.
 */
suspend fun EntryActivity.handleIntent(intent: Intent) = DelayedIntroNavigation(this, intent)()
