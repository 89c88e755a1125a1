// Stand-in for Room's database utilities under their shrunk name y0.b_2: dropping the FTS
// content-sync triggers left in a file before a migration.
package y0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static void a(a1.b_2 db) {
        SQLiteDatabase d = ((b1.a_2) db).b;
        List<String> triggers = new ArrayList<>();
        try (Cursor c = d.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?", new String[] {"trigger", "room_fts_content_sync_%"})) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            d.execSQL("DROP TRIGGER IF EXISTS `" + trigger.replace("`", "``") + "`");
        }
    }
}
