/*
 * Gson adapter for java.sql.Timestamp that defers to the adapter Gson supplies for java.util.Date.
 * Reading turns the Date that adapter returns into a Timestamp with the same millisecond value,
 * and writing passes the Timestamp straight to it.
 */
package sqltypes.adapters;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import gson.reflect.TypeToken;
import gson.stream.JsonReader;
import gson.stream.JsonWriter;
import gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new SqlTimestampAdapterFactory();

    public final TypeAdapter delegate;

    private SqlTimestampTypeAdapter(final TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Timestamp read(final JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Date date = (Date) delegate.read(jsonReader);
        // A null Date stays null; otherwise only the millisecond value from getTime is carried
        // over.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Timestamp value) throws IOException {
        delegate.write(jsonWriter, value);
    }

    private static class SqlTimestampAdapterFactory implements TypeAdapterFactory {
        @Override
        public final TypeAdapter create(final Gson gson, final TypeToken type) {
            if (type.a == Timestamp.class) {
                // The Date adapter is looked up on each factory call through gson.c and fixed in
                // the new adapter, so later reads and writes reuse it.
                final TypeAdapter dateTypeAdapter = gson.c(TypeToken.a(Date.class));
                return new SqlTimestampTypeAdapter(dateTypeAdapter);
            }
            return null;
        }
    }
}
