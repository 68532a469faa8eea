/*
 * Serializable singleton destination for the survey questions screen, overriding only its route.
 */
package ai.melrorex.android.feature.intro.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object SurveyQuestionsRoute  : BaseRoute() {
    /**
     * Unlike WelcomeRoute, this has no motion override, so it keeps what BaseRoute provides.
     */
    override val screenRoute: String
        get() = "SurveyQuestions"
}
