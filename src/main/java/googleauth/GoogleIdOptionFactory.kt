package googleauth

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/**
 * The Google ID option the sign-in and registration buttons request: any Google account on the
 * device, for the app's server client id (the JVM system property `ayat.google.client.id`, else a
 * local default).
 */
object GoogleIdOptionFactory {
    const val CLIENT_ID_PROPERTY = "ayat.google.client.id"
    private const val DEFAULT_CLIENT_ID = "ayat-local-client"

    fun create(): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(System.getProperty(CLIENT_ID_PROPERTY) ?: DEFAULT_CLIENT_ID)
            .build()
}
