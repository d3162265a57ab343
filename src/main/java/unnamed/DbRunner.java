/*
 * Hands the database to query.invoke and returns its result as is; no transaction is opened here.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class DbRunner {
    public static Object run(SQLiteDatabase database, boolean readOnly, boolean inTransaction, DaoQuery query) {
        return query.invoke(database);
    }
}
