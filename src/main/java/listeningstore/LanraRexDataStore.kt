package listeningstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import ir.evvozo.android.core.preferences.JsonDataStoreSerializer
import ir.evvozo.android.core.preferences.lanraRex.model.LanraRexLocalDTO

/**
 * The DataStore of the listening tab's local flags (the intro sheet was seen); one per process.
 */
object LanraRexDataStore {
    val Context.dataStore: DataStore<LanraRexLocalDTO> by dataStore(
        fileName = "lanrarex_local",
        serializer = JsonDataStoreSerializer(LanraRexLocalDTO.serializer(), LanraRexLocalDTO()),
    )
}
