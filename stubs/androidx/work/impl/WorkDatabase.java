// Stand-in for the work library's database: a real SQLite database with the plainest work table.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public final class WorkDatabase {
    public final SQLiteDatabase a;

    /**
     * The library's WorkDatabase is an abstract Room database; this stub only wraps a plain SQLite
     * database.
     */
    public WorkDatabase(SQLiteDatabase database) {
        a = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL,"
                + " content_uri_triggers BLOB)");
    }

    public WorkDatabase v() {
        return this;
    }
}
