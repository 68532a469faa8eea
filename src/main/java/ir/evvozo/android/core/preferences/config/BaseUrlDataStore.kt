package ir.evvozo.android.core.preferences.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import ir.evvozo.android.core.preferences.JsonDataStoreSerializer
import ir.evvozo.android.core.preferences.config.model.BaseUrlLocalDTO

/**
 * The DataStore holding the base URLs that /v1/config/ returned; one per process.
 */
object BaseUrlDataStore {
    val Context.dataStore: DataStore<BaseUrlLocalDTO> by dataStore(
        fileName = "base_url_local",
        serializer = JsonDataStoreSerializer(BaseUrlLocalDTO.serializer(), BaseUrlLocalDTO()),
    )
}
