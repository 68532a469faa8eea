/*
 * Gson adapter that reads and writes java.sql.Time as a JSON string in the 12-hour pattern
 * "hh:mm:ss a", mapping JSON null to a Java null and back. Its FACTORY returns a new adapter only
 * for exactly java.sql.Time and null for any other type, which leaves those types to other
 * factories.
 */
package sqltypes.adapters;

import gson.Gson;
import gson.JsonSyntaxException;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import gson.reflect.TypeToken;
import gson.stream.JsonReader;
import gson.stream.JsonToken;
import gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new SqlTimeAdapterFactory();

    /**
     * The pattern has no date fields, so a parsed value falls on the format's base day and only
     * its time of day carries information.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    @Override
    public final Time read(final JsonReader jsonReader) {
        Time time = null;

        if (jsonReader.N0() == JsonToken.NULL) {
            jsonReader.K0();
        } else {
            final String timeString = jsonReader.nextString();
            // The shared format is guarded by the lock on this adapter, and its time zone is
            // restored in finally after each parse, whether it succeeds or fails.
            synchronized (this) {
                final TimeZone originTimeZone = format.getTimeZone();
                try {
                    final Date timeDate = format.parse(timeString);
                    time = new Time(timeDate.getTime());
                } catch (final ParseException e) {
                    // A string that does not match, such as one without the AM/PM marker, becomes
                    // a JsonSyntaxException carrying the reader's path.
                    throw new JsonSyntaxException("Failed parsing '" + timeString + "' as SQL Time; at path " + jsonReader.p0(), e);
                } finally {
                    format.setTimeZone(originTimeZone);
                }
            }
        }

        return time;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Time value) throws IOException {
        if (value == null) {
            jsonWriter.l0();
        } else {
            String dateFormatAsString;
            synchronized (this) {
                // Formatting also holds the lock, because SimpleDateFormat keeps mutable state.
                dateFormatAsString = format.format(value);
            }
            jsonWriter.M0(dateFormatAsString);
        }
    }

    private static final class SqlTimeAdapterFactory implements TypeAdapterFactory {
        @Override
        public final TypeAdapter create(final Gson gson, final TypeToken type) {
            return type.a == Time.class ? new SqlTimeTypeAdapter() : null;
        }
    }
}
