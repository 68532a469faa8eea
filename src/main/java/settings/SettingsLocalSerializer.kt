/*
 * Stores a SettingsLocalDTO as JSON text in a DataStore file. readFrom decodes the whole stream,
 * writeTo encodes the value and writes its bytes on the IO dispatcher, and the Context.dataStore
 * delegate binds the settings_local file to this serializer.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import ir.evvozo.android.core.preferences.setting.model.SettingsLocalDTO
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object SettingsLocalSerializer : Serializer<SettingsLocalDTO> {

    override val defaultValue: SettingsLocalDTO = SettingsLocalDTO()

    override suspend fun readFrom(input: InputStream): SettingsLocalDTO =
        try {
            // Reads every byte into memory before decoding, so malformed or partial JSON ends in
            // the catch below.
            Json.decodeFromString(SettingsLocalDTO.serializer(), input.readBytes().decodeToString())
        }
        // Stored data that can't be read falls back to the default value
        catch (_: Exception) {
            defaultValue
        }

    override suspend fun writeTo(
        value: SettingsLocalDTO,
        output: OutputStream,
    ) {
        withContext(Dispatchers.IO) {
            output.write(Json.encodeToString(SettingsLocalDTO.serializer(), value).encodeToByteArray())
        }
    }

    /**
     * Because this is a member extension, callers need this object as a receiver in scope, for
     * example with(SettingsLocalSerializer) { context.dataStore }.
     */
    val Context.dataStore: DataStore<SettingsLocalDTO> by dataStore(
        fileName = "settings_local",
        serializer = SettingsLocalSerializer
    )
}
