/*
 * Gson adapter that turns JSON strings in the pattern "MMM d, yyyy" into java.sql.Date and back,
 * mapping JSON null to a Java null in both directions. FACTORY hands out a new adapter only when
 * the requested type is exactly java.sql.Date and returns null otherwise, so each adapter owns its
 * own SimpleDateFormat.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new SqlDateAdapterFactory();

    /**
     * SimpleDateFormat keeps mutable state, so every use below holds the lock on this adapter. The
     * format uses the JVM's default locale and time zone.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public final Date read(final JsonReader jsonReader) {
        Date date = null;

        if (jsonReader.N0() == JsonToken.NULL) {
            jsonReader.K0();
        } else {
            final String dateString = jsonReader.nextString();
            synchronized (this) {
                // The format's time zone is saved here and restored in finally, so it is the same
                // after a parse as before, whether parsing succeeds or throws.
                final TimeZone originTimeZone = format.getTimeZone();
                try {
                    java.util.Date utilDate = format.parse(dateString);
                    date = new Date(utilDate.getTime());
                } catch (final ParseException e) {
                    // Text that does not fit the pattern becomes a JsonSyntaxException that names
                    // the text and the reader's path, with the parse error as its cause.
                    throw new JsonSyntaxException("Failed parsing '" + dateString + "' as SQL Date; at path " + jsonReader.p0(), e);
                } finally {
                    format.setTimeZone(originTimeZone);
                }
            }
        }

        return date;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Date value) throws IOException {
        if (value == null) {
            jsonWriter.l0();
        } else {
            String dateFormatAsString;
            synchronized (this) {
                dateFormatAsString = format.format(value);
            }
            jsonWriter.M0(dateFormatAsString);
        }
    }

    private static final class SqlDateAdapterFactory implements TypeAdapterFactory {
        @Override
        public final TypeAdapter create(final Gson gson, final TypeToken type) {
            return type.a == Date.class ? new SqlDateTypeAdapter() : null;
        }
    }
}
