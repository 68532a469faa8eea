package googleauth

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/**
 * The Google ID option the sign-in and registration buttons request: any Google account on the
 * device, for the app's server client id (a local one).
 */
object GoogleIdOptionFactory {
    private const val DEFAULT_CLIENT_ID = "ayat-local-client"

    fun create(): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(DEFAULT_CLIENT_ID)
            .build()
}
