/*
 * Reads and writes SessionConfig as UTF-8 JSON for a storage layer and supplies a default config
 * whose fields are all null. readFrom() reads the whole stream as text and parses it; writeTo()
 * encodes the config to JSON bytes and writes them in a single call. It is shared through the
 * single INSTANCE.
 */
package app.sessions;

import app.storage.DataRequest;
import app.storage.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class SessionConfigSerializer implements Serializer {
    public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();

    /**
     * Shared default returned by getDefaultValue(); each of its five fields is null.
     */
    public static final SessionConfig DEFAULT = new SessionConfig(null, null, null, null, null);

    private SessionConfigSerializer() {
    }

    @Override
    public final Object readFrom(InputStream input) {
        try {
            // The whole stream is read into memory before parsing, so the stream must end. Any
            // failure, whether in reading or from malformed JSON, is rethrown as a DataRequest
            // that carries the cause.
            return Json.Default.decodeFromString(SessionConfig.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(input)));
        } catch (Exception e) {

            throw new DataRequest("Cannot parse session configs", e);
        }
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT;
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream, ContinuationImpl continuation) {
        try {
            SessionConfig sessionConfig = (SessionConfig) obj;
            outputStream.write(StringsKt.encodeToByteArray(Json.Default.encodeToString(SessionConfig.Companion.serializer(), sessionConfig)));
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it, since the interface declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
