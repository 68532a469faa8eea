package app.helpsupport

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences as ConfigApi
import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import javax.inject.Inject

// Builds endpoint URLs by appending paths to the base URL supplied by the concrete preferences.
class ProfileRemoteService @Inject constructor(
    val configLocalPreferences: ConfigLocalPreferences
) {
    /**
     * Each cast throws ClassCastException unless the injected preferences also implement
     * ConfigApi.
     */
    suspend fun getProfile(): String = (configLocalPreferences as ConfigApi).send() + "/v1/user/profile/"

    /**
     * Only this endpoint takes its base from sendPut() rather than send().
     */
    suspend fun updateProfile(): String = (configLocalPreferences as ConfigApi).sendPut() + "/v1/user/profile/"

    suspend fun checkUsername(): String = (configLocalPreferences as ConfigApi).send() + "/v1/user/check-username/"

    suspend fun ackNotification(): String = (configLocalPreferences as ConfigApi).send() + "/v1/user/notification/ack/"

    suspend fun verifyEmail(): String = (configLocalPreferences as ConfigApi).send() + "/v1/auth/verify-email/"

    /**
     * Produces the same URL as getProfile(); the update lambdas target this one.
     */
    suspend fun fetchProfile(): String = (configLocalPreferences as ConfigApi).send() + "/v1/user/profile/"

    /** The user's lesson count and learning time. */
    suspend fun getUserProgress(): String = configLocalPreferences.send() + "/v1/stats/get-user-stats/"

    /** A help-and-support page: faq, follow-us, privacy-policy or terms-of-service. */
    suspend fun helpAndSupport(page: String): String = configLocalPreferences.send() + "/v1/help-and-support/$page/"
}
