/*
 * Connects DataStore and kotlinx.serialization. A read takes the whole file as UTF-8 text and
 * decodes it; a write encodes the value and writes its bytes on the IO dispatcher.
 */
package ir.evvozo.android.core.preferences

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Stores one local DTO as JSON in its DataStore file. A missing or unreadable file reads as
 * [defaultValue].
 */
class JsonDataStoreSerializer<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
) : Serializer<T> {

    /**
     * ignoreUnknownKeys lets a file that has fields the DTO lacks still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun readFrom(input: InputStream): T =
        try {
            json.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (_: Exception) {
            // Any exception ends up here, malformed JSON included, so a read never fails.
            defaultValue
        }

    override suspend fun writeTo(t: T, output: OutputStream) {
        withContext(Dispatchers.IO) {
            output.write(json.encodeToString(serializer, t).encodeToByteArray())
        }
    }
}
