// Stand-in for Room's open callback under its shrunk name w0.g_2: it creates the tables of a new
// file and, on every open, checks the identity hash kept in room_master_table (or, in a file without
// one, the schema itself), refusing a mismatch with IllegalStateException.
package w0;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class g_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public g_2(w0.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public int version() {
        return delegate.version;
    }

    public void onCreate(a1.b_2 db) {
        delegate.a(db);
        validate(db);
        delegate.c(db);
    }

    public void onOpen(a1.b_2 db) {
        SQLiteDatabase d = ((b1.a_2) db).b;
        if (DatabaseUtils.queryNumEntries(d, "sqlite_master", "type = ? AND name = ?", new String[] {"table", "room_master_table"}) > 0) {
            String found;
            try (Cursor c = d.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", new String[] {"42"})) {
                found = c.moveToFirst() ? c.getString(0) : null;
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Identity hash of the database does not match: expected " + identityHash + ", found " + found);
            }
        } else {
            validate(db);
        }
        delegate.d(db);
    }

    private void validate(a1.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.valid()) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.message());
        }
    }

    // What Room's generated code does: a create tables, b drop them, c on create, d on open,
    // e after and f before a migration, g compare the schema with the entities.
    public abstract static class a_2 {
        final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(a1.b_2 db);

        public abstract void b(a1.b_2 db);

        public abstract void c(a1.b_2 db);

        public abstract void d(a1.b_2 db);

        public abstract void e(a1.b_2 db);

        public abstract void f(a1.b_2 db);

        public abstract b_2 g(a1.b_2 db);
    }

    public record b_2(boolean valid, String message) {
    }
}
