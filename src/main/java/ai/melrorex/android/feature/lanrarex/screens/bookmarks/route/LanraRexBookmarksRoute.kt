/*
 * Declares a serializable route object with no arguments, named by a constant screen route string.
 */
package ai.melrorex.android.feature.lanrarex.screens.bookmarks.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LanraRexBookmarksRoute :
	BaseRoute() {
	override val screenRoute: String
		get() = "LanraRexBookmarks"
}
