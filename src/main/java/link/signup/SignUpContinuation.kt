/*
 * Reads the current email, phone and name fields, submits a sign-up with implied consent, and
 * routes each result to the repository. A fallback invokes its callback, while a failure or a
 * missing account reports an error and a failure event. Success stores the account and logs
 * completion, and a deactivated account returns to the primary field with a message.
 */
package link.signup

import com.stripe.android.paymentsheet.R
import core.util.Helpers
import kotlinx.coroutines.CoroutineScope
import link.analytics.DefaultEventsReporter
import link.auth.DefaultLinkAuth
import link.auth.SignUpDeactivated
import link.auth.SignUpFailure
import link.auth.SignUpFallback
import link.auth.SignUpNoAccount
import link.auth.SignUpResult
import link.auth.SignUpSuccess
import link.consent.ConsentAction
import link.core.MissingAccountException
import uicore.elements.PhoneNumberFormatter

class SignUpContinuation(private val viewModel: ProfileRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b = this.viewModel
        val email = b.emailController.fieldValue.value as String?
        val i = b.phoneController
        val phoneNumber = i.fieldValue.value as String
        // The phone text is converted to E.164 form with the formatter the controller currently
        // provides, and the country code is read separately.
        val phone = (i.phoneNumberFormatter.valueProvider.invoke() as PhoneNumberFormatter).toE164Format(phoneNumber)
        val country = i.getCountryCode()
        val name = b.nameController.fieldValue.value as String?
        val j = (b.linkAuth as DefaultLinkAuth).signUp(email, phone, country, name, ConsentAction.Implied) as SignUpResult
        if (j is SignUpFallback) {
            b.onFallback.invoke()
        } else if (j is SignUpFailure) {
            val r2 = j
            ProfileRepository.reportError(b, r2.error)
            (b.eventsReporter as DefaultEventsReporter).onSignupFailure(r2.error)
        } else if (j is SignUpSuccess) {
            val a2 = j.account
            b.onAccountFetched(a2)
            (b.eventsReporter as DefaultEventsReporter).onSignupCompleted()
        } else if (j == SignUpNoAccount) {
            // A missing account counts as a failure; separate exception instances go to the error
            // report and to the analytics event.
            ProfileRepository.reportError(b, MissingAccountException())
            (b.eventsReporter as DefaultEventsReporter).onSignupFailure(MissingAccountException())
        } else if (j is SignUpDeactivated) {
            val e = j
            b.updateSignUpState(SignUpState.InputtingPrimaryField)
            b.setError(e.error, Helpers.resolvableString(R.string.stripe_signup_deactivated_account_message))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
