/*
 * Reads column metadata from a cursor; indexes are zero-based, and an index out of range fails
 * inside the cursor.
 */
package unnamed;

import android.database.Cursor;

public final class SqlStatement {
    private final Cursor cursor;

    public SqlStatement(Cursor cursor) {
        this.cursor = cursor;
    }

    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }
}
