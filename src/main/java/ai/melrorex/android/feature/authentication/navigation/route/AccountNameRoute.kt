/*
 * A serializable singleton route whose screenRoute getter always yields the constant
 * "AccountName".
 */
package ai.melrorex.android.feature.authentication.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object AccountNameRoute : BaseRoute(){
    override val screenRoute: String get() {
        return "AccountName"
    }
}
