/*
 * Declares the DailyStreakResult route singleton, and unlike the lanrarex routes, its screenRoute
 * string keeps the Route suffix.
 */
package ai.melrorex.android.feature.task.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object DailyStreakResultRoute : BaseRoute() {
    override val screenRoute: String = "DailyStreakResultRoute"
}
