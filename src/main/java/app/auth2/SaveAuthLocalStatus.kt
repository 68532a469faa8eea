package app.auth2

import app.flow.collectors.DataStoreHolder
import ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO
import javax.inject.Inject

class SaveAuthLocalStatus @Inject constructor(
    private val authLocalPreferences: DataStoreHolder
) {

    suspend fun save(loginId: String, categories: String, status: AuthLocalStatusDTO) {
        // Only the status name is persisted as text, not the status object itself.
        authLocalPreferences.saveAuthLocalStatus(loginId, categories, status.name)
    }

}
