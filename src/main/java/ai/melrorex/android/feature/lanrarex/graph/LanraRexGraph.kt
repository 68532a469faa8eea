/*
 * Declares a serializable navigation graph with a fixed route and a forward link motion.
 */
package ai.melrorex.android.feature.lanrarex.graph

import ai.melrorex.android.feature.common.base.BaseGraph
import androidx.annotation.Keep
import app.links.types.ForwardMotion as DefaultLinkType
import app.links.types.LinkTypeStrategy
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LanraRexGraph :
	BaseGraph(route = "quran_listening_graph") {
	/**
	 * Returns ForwardMotion, imported under the alias DefaultLinkType.
	 */
	override val navigationMotionType: LinkTypeStrategy
		get() = DefaultLinkType
}
