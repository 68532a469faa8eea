/*
 * Function object that returns an empty list for any Context, matching the produceMigrations type.
 */
package app.datastore

import android.content.Context

object ContextConsumer : (Context) -> List<Nothing> {
    override fun invoke(it: Context): List<Nothing> {
        return emptyList()
    }
}
