/*
 * Holds an integer remaining time, and newInstance builds one set to zero.
 */
package ai.melrorex.android.domain.authentication.model

data class VerifyEmailRequestLinkModel(
    val remainingTime: Int
) {
    companion object {
        fun newInstance(): VerifyEmailRequestLinkModel = VerifyEmailRequestLinkModel(remainingTime = 0)
    }
}
