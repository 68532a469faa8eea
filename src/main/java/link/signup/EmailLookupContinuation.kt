/*
 * After a fixed delay, a null email returns to the primary field, the unedited prefilled email
 * skips to the remaining fields, and any other email is looked up.
 */
package link.signup

import kotlinx.coroutines.delay

class EmailLookupContinuation(private val viewModel: ProfileRepository) : suspend (String?) -> Unit {

    override suspend fun invoke(email: String?) {
        this.viewModel.setError(null, null)
        delay(ProfileRepository.LOOKUP_DELAY)
        if (email != null) {
            // The prefilled email only needs the remaining fields until the user edits it.
            if (email == this.viewModel.configuration.customerInfo.email && !this.viewModel.emailEdited) {
                this.viewModel.updateSignUpState(SignUpState.InputtingRemainingFields)
            } else {
                ProfileRepository.lookupEmail(this.viewModel, email)
            }
        } else {
            this.viewModel.updateSignUpState(SignUpState.InputtingPrimaryField)
        }
        // Set after the branch, so the check above still sees the earlier flag.
        if (email != this.viewModel.configuration.customerInfo.email) {
            this.viewModel.emailEdited = true
        }
    }
}
