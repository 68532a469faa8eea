/*
 * Pairs an availability flag with the RegisterType found for an email.
 */
package ai.melrorex.android.domain.authentication.model

data class CheckEmailModel(
    val isAvailable: Boolean,
    val registerType: RegisterType
)
