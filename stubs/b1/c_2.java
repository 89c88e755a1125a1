// Stand-in for Room's framework open helper under its shrunk name b1.c_2: android's SQLiteOpenHelper
// handing the creation and each opening of the file to Room's open callback (w0.g_2).
package b1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import w0.g_2;

public class c_2 extends SQLiteOpenHelper implements a1.c_2 {
    private final g_2 callback;
    private a_2 wrapper;

    public c_2(Context context, String name, g_2 callback) {
        super(context, name, null, callback.version());
        this.callback = callback;
    }

    @Override
    public a1.b_2 open() {
        return wrap(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    private a_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new a_2(db);
        }
        return wrapper;
    }
}
