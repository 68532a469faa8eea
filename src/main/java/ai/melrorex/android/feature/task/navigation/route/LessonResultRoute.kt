/*
 * Declares the LessonResult route as a serializable singleton whose screenRoute string repeats the
 * object name exactly.
 */
package ai.melrorex.android.feature.task.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object LessonResultRoute : BaseRoute() {
    override val screenRoute: String = "LessonResultRoute"
}
