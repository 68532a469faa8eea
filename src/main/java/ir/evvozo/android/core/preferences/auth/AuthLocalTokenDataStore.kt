package ir.evvozo.android.core.preferences.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import ir.evvozo.android.core.preferences.JsonDataStoreSerializer
import ir.evvozo.android.core.preferences.auth.model.AuthLocalTokenDTO

/**
 * The DataStore holding the access and refresh tokens and the auth status; one per process.
 */
object AuthLocalTokenDataStore {
    val Context.dataStore: DataStore<AuthLocalTokenDTO> by dataStore(
        fileName = "auth_local_token",
        serializer = JsonDataStoreSerializer(AuthLocalTokenDTO.serializer(), AuthLocalTokenDTO()),
    )
}
