package stub.googlesignin

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * Stand-in for the Google sign-in service behind Credential Manager (the system's credential service and
 * Google Play services' provider), which is not rebuilt here. The app's component hands it to
 * GoogleIdentityManager in place of CredentialManager.create. A Google ID request gets the device's one
 * test account ([email], [name]) as a GoogleIdTokenCredential whose ID token is an unsigned JWT carrying
 * that e-mail, name and the request's server client id; with no account ([email] null) the answer is that
 * there is no credential. The app asks for nothing else: the other calls answer unsupported.
 */
class GoogleSignInStandIn : CredentialManager {

    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = email
        if (option == null || account == null) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(account)
            .setDisplayName(name)
            .setIdToken(idToken(account, name, option.serverClientId))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException(UNSUPPORTED)) }

    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException(UNSUPPORTED)) }

    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException(UNSUPPORTED)) }

    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    override fun createSettingsPendingIntent(): PendingIntent = throw UnsupportedOperationException(UNSUPPORTED)

    companion object {
        private const val UNSUPPORTED = "The sign-in stand-in serves Google ID requests only"

        /** The device's Google account (null: none). */
        @Volatile
        var email: String? = "reader.test@gmail.com"

        @Volatile
        var name: String = "Test Reader"

        private fun idToken(email: String, name: String, audience: String): String {
            fun part(json: JSONObject) =
                Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val header = JSONObject().put("alg", "none").put("typ", "JWT")
            val payload = JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
                .put("sub", email.hashCode().toString()).put("email", email).put("email_verified", true).put("name", name)
            return "${part(header)}.${part(payload)}."
        }
    }
}
