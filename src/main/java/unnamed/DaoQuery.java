/*
 * Runs one count query against the workspec table and returns the count as an Integer.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Kind 12: counts the unfinished work (not succeeded, failed or cancelled) that has content-URI triggers. */
public final class DaoQuery {
    public DaoQuery(byte kind) {
    }

    public Object invoke(SQLiteDatabase database) {
        // COUNT(*) always yields exactly one row, so moveToFirst cannot miss; try-with-resources
        // closes the cursor even if reading fails.
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers) <> 0"
                + " AND state NOT IN (?, ?, ?)", new String[]{"2", "3", "5"})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
