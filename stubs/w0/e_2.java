// Stand-in for Room's invalidation tracker under its shrunk name w0.e_2: the tables a database
// watches (an FTS table through its shadow table), each given a row of the change log on open.
package w0;

import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class e_2 {
    private final String[] tables;

    public e_2(f_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        tables = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            String shadow = shadowTables.get(tableNames[i]);
            tables[i] = (shadow != null ? shadow : tableNames[i]).toLowerCase(Locale.US);
        }
    }

    void a(SQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_name TEXT PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (String table : tables) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log (table_name) VALUES (?)", new Object[] {table});
        }
    }
}
