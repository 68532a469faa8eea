package app.userstate.flow

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO

/**
 * The stored user state: when the streak modal and the progress notifications were last shown.
 */
interface UserStateRepository {
    val dataStore: DataStore<UserStateLocalDTO>
}
