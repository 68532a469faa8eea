/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded, and records the answer
 * in SQL_SUPPORTED. When it can, the static fields receive two DateType converters, which rebuild
 * a java.util.Date as a java.sql.Date or a Timestamp of the same time, and the three SQL adapter
 * factories. Otherwise all five fields are null, so callers must check SQL_SUPPORTED or check for
 * null before using them.
 */
package sqltypes.adapters;

import gson.TypeAdapterFactory;
import gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean SQL_SUPPORTED;
    public static DefaultDateTypeAdapter.DateType UTIL_DATE_CONVERTER;
    public static DefaultDateTypeAdapter.DateType UTIL_TIMESTAMP_CONVERTER;

    public static TypeAdapterFactory SQL_DATE_FACTORY;
    public static TypeAdapterFactory SQL_TIME_FACTORY;
    public static TypeAdapterFactory SQL_TIMESTAMP_FACTORY;

    static {
        boolean sqlSupported;
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, and that
            // exception is what turns support off.
            Class.forName("java.sql.Date");
            sqlSupported = true;
        } catch (ClassNotFoundException e) {
            sqlSupported = false;
        }
        SQL_SUPPORTED = sqlSupported;

        if (SQL_SUPPORTED) {
            UTIL_DATE_CONVERTER = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public final java.util.Date deserialize(final java.util.Date value) {
                    return new Date(value.getTime());
                }
            };
            UTIL_TIMESTAMP_CONVERTER = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public final java.util.Date deserialize(final java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };
            SQL_DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            SQL_TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            SQL_TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            UTIL_DATE_CONVERTER = null;
            UTIL_TIMESTAMP_CONVERTER = null;

            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }

    private SqlTypeAdapters() {
    }
}
