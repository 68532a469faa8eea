/*
 * Declares a serializable route object with no arguments for the terms screen, named by a constant
 * string.
 */
package ai.melrorex.android.feature.profile.navigation.route

import ai.melrorex.android.feature.common.base.BaseRoute
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
object TermsOfServiceRoute :
	BaseRoute() {
	override val screenRoute: String
		get() = "TermsOfService"
}
