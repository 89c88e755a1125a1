// Stand-in for Room's framework database under its shrunk name b1.a_2: android's SQLiteDatabase as a1.b_2.
package b1;

import android.database.sqlite.SQLiteDatabase;

public class a_2 implements a1.b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase db) {
        b = db;
    }
}
