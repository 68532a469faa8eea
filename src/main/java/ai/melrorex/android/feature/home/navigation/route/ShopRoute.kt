/*
 * Singleton destination for the shop screen under the "Shop" route, with vertical motion and no
 * deep links, since it inherits the base's empty list.
 */
package ai.melrorex.android.feature.home.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.links.types.LinkTypeStrategy
import app.links.types.VerticalMotion as RouteLinkType

@Keep
@Serializable
object ShopRoute : BaseRoute() {
    override val screenRoute: String
        get() = "Shop"

    override val navigationMotionType: LinkTypeStrategy
        get() = RouteLinkType
}
