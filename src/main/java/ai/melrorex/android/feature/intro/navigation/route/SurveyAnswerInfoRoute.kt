/*
 * Serializable singleton destination for the survey answer info screen; only the route string is
 * overridden.
 */
package ai.melrorex.android.feature.intro.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object SurveyAnswerInfoRoute : BaseRoute() {
    /**
     * Changing this text changes the string route that identifies this screen.
     */
    override val screenRoute: String
        get() = "SurveyAnswerInfo"
}
