/*
 * Adapts a four-argument F_2 function to Android's SQLiteDatabase.CursorFactory interface.
 */
package sqlite;

import Af.F_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class InvokingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final F_2 function;

    public InvokingCursorFactory(F_2 function) {
        this.function = function;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Passes database, driver, editTable and query through unchanged and casts the function's
        // result to Cursor. A non-Cursor result throws ClassCastException.
        return (Cursor) this.function.invoke(database, driver, editTable, query);
    }
}
