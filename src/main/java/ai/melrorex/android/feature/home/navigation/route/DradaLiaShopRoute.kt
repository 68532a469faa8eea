/*
 * Destination for the DradaLiaShopScreen that carries a title and a body as serialized arguments
 * and uses vertical motion.
 */
package ai.melrorex.android.feature.home.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.LinkTypeStrategy
import app.links.types.VerticalMotion as RouteLinkType

@Keep
@Serializable
data class DradaLiaShopRoute(val title: String, val body: String) : BaseRoute() {
    override val screenRoute: String
        get() = "DradaLiaShopScreen"

    override val navigationMotionType: LinkTypeStrategy
        get() = RouteLinkType
}
