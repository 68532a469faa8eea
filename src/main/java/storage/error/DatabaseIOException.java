/*
 * IOException that wraps a SQLException as its cause, with an optional message, so database errors
 * can pass along IO error paths.
 */
package storage.error;

import android.database.SQLException;

import java.io.IOException;

public final class DatabaseIOException extends IOException {
    public DatabaseIOException(SQLException sQLException) {
        super(sQLException);
    }

    public DatabaseIOException(SQLException sQLException, String str) {
        super(str, sQLException);
    }
}
