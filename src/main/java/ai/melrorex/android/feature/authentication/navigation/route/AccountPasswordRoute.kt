/*
 * A serializable singleton route whose screenRoute getter returns the fixed string
 * "AccountPassword" on each read.
 */
package ai.melrorex.android.feature.authentication.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object AccountPasswordRoute : BaseRoute(){
    override val screenRoute: String get() {
        return "AccountPassword"
    }
}
