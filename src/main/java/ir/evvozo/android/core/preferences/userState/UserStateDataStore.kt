package ir.evvozo.android.core.preferences.userState

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import ir.evvozo.android.core.preferences.JsonDataStoreSerializer
import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO

/**
 * The DataStore holding the user state's show times and flags; one per process.
 */
object UserStateDataStore {
    val Context.dataStore: DataStore<UserStateLocalDTO> by dataStore(
        fileName = "user_state_local",
        serializer = JsonDataStoreSerializer(UserStateLocalDTO.serializer(), UserStateLocalDTO()),
    )
}
