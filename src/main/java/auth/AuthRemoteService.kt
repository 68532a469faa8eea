/*
 * Builds absolute endpoint URLs for the auth API by appending a fixed path to whatever
 * ConfigLocalPreferences.send() returns. Every method calls send() anew, so nothing is cached here
 * and each URL reflects the base at call time. No request is sent here; the strings are handed to
 * request builders such as changePasswordSuspend.
 */
package auth

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import javax.inject.Inject

class AuthRemoteService @Inject constructor(private val configLocalPreferences: ConfigLocalPreferences) {
    suspend fun register() =
        "${configLocalPreferences.send()}/v1/auth/register/"

    suspend fun logout() =
        "${configLocalPreferences.send()}/v1/auth/logout/"

    suspend fun login() =
        "${configLocalPreferences.send()}/v1/auth/login/"

    /**
     * Google sign-in paths sit under /v1/google/, not under /v1/auth/.
     */
    suspend fun loginWithGoogle() =
        "${configLocalPreferences.send()}/v1/google/login/"

    suspend fun registerWithGoogle() =
        "${configLocalPreferences.send()}/v1/google/register/"

    suspend fun forgotPassword() =
        "${configLocalPreferences.send()}/v1/auth/forgot-password/"

    suspend fun checkEmail() =
        "${configLocalPreferences.send()}/v1/auth/check-email/"

    suspend fun getConfig() =
        "${configLocalPreferences.send()}/v1/config/"

    suspend fun anonymousAuth() =
        "${configLocalPreferences.send()}/v1/auth/anonymous/"

    suspend fun deleteAccount() =
        "${configLocalPreferences.send()}/v1/auth/delete-account/from-profile/"

    suspend fun changePassword() =
        "${configLocalPreferences.send()}/v1/user/change-password/"
}
