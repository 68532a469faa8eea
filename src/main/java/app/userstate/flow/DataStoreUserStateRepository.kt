package app.userstate.flow

import androidx.datastore.core.DataStore
import ir.evvozo.android.core.preferences.userState.model.UserStateLocalDTO
import javax.inject.Inject

/**
 * The injector supplies the user-state DataStore this repository reads and writes through.
 */
internal class DataStoreUserStateRepository @Inject constructor(
    override val dataStore: DataStore<UserStateLocalDTO>
) : UserStateRepository
