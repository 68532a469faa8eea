/*
 * Saves the access token, refresh token and auth status to AuthLocalPreferences.
 */
package app.auth2

import ir.evvozo.android.core.preferences.auth.AuthLocalPreferences
import ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO
import javax.inject.Inject

class SaveAuthLocalStatus @Inject constructor(
    val dataStoreHolder: AuthLocalPreferences
) {

    suspend fun save(accessToken: String, refreshToken: String, status: AuthLocalStatusDTO) {
        // The enum is stored by its name, so renaming a constant changes the saved value.
        dataStoreHolder.saveAuthLocalStatus(accessToken, refreshToken, status.name)
    }

}
