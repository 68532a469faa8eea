/*
 * Turns a credential error type string and a message into a GetCredentialException by delegating
 * to the companion held as the receiver.
 */
package credentials

import Nh.Function2
import androidx.credentials.exceptions.GetCredentialException
import k5.CredentialExceptionTypes

// Bound reference to the companion's exception-type mapping
class CredentialExceptionMapper(
    private val receiver: Any?
) : Function2<String?, String?, GetCredentialException> {
    override fun invoke(type: String?, message: String?): GetCredentialException {
        // If the receiver is not that companion, this cast throws ClassCastException.
        val result = (receiver as CredentialExceptionTypes.Companion)
            .getCredentialExceptionTypeToException(type, message)
        return result
    }
}
