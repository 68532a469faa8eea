package identity

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import kotlin.coroutines.cancellation.CancellationException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import javax.inject.Inject

/**
 * Requests a [GoogleIdTokenCredential] through the [CredentialManager].
 */
class GoogleIdentityManager @Inject constructor(
	private val credentialManager: CredentialManager,
	private val googleIdOption: GetGoogleIdOption,
) {
	
	/**
	 * Requests a credential from the host [activity] and returns it as a [GoogleIdTokenCredential],
	 * or null when the request fails or yields another kind of credential.
	 */
	suspend fun requestCredential(
		activity: Activity,
	): GoogleIdTokenCredential? = try {
		credentialManager.getCredential(
			activity,
			GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
		).toGoogleCredential()
	} catch (e: GetCredentialException) {
		// Only GetCredentialException becomes null here; other exceptions, such as one from
		// parsing the credential data, propagate to the caller.
		null
	}
	
	/**
	 * Requests a credential and reports the outcome: [onSuccess] receives the credential,
	 * [onFailure] receives null when none was obtained, or the exception that was thrown.
	 */
	suspend fun requestCredentialWithCallbacks(
		activity: Activity,
		onSuccess: (GoogleIdTokenCredential) -> Unit,
		onFailure: (Exception?) -> Unit,
	) {
		val credential = try {
			requestCredential(activity)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			// Reached for exceptions other than GetCredentialException.
			onFailure(e)
			return
		}
		if (credential != null) {
			onSuccess(credential)
		} else {
			onFailure(null)
		}
	}
	
	companion object {
		/**
		 * Extracts a [GoogleIdTokenCredential] from this [GetCredentialResponse].
		 */
		private fun GetCredentialResponse.toGoogleCredential(): GoogleIdTokenCredential? =
			when (val credential = credential) {
				is CustomCredential -> if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
					// Other custom credential types and non-custom credentials give null, which
					// callers see the same as a failed request.
					GoogleIdTokenCredential.createFrom(credential.data)
				} else
					null
				else -> null
			}
	}
}
