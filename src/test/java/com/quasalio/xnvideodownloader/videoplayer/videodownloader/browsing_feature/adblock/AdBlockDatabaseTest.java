package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBlockDatabaseTest {
    private static final String HASH = "18234eb4e81677cc0741491d83c54715";
    private final Context context = RuntimeEnvironment.getApplication();

    private SQLiteDatabase open(String name) {
        return ((b1.a_2) new AdBlockDatabase_Impl().f(new w0.a_2(context, name)).open()).b;
    }

    private void assertRefused(String name, String expected, String found) {
        String m = assertThrows(IllegalStateException.class, () -> open(name)).getMessage();
        assertTrue(m, m.contains(expected) && m.contains(found));
    }

    @Test
    public void opensTheAdFilterDatabase() {
        AdBlockDatabase db = new AdBlockDatabase_Impl();
        a1.b_2 open = db.f(new w0.a_2(context, "adblock.db")).open();
        SQLiteDatabase sql = ((b1.a_2) open).b;
        assertEquals("uid,filter_str,starts_with,start_with_domain,contains,ends_with_last,is_exception,domains,excluded_domains",
                DatabaseUtils.stringForQuery(sql, "SELECT group_concat(name) FROM pragma_table_info('AdFilter')", null));
        assertEquals(HASH, DatabaseUtils.stringForQuery(sql, "SELECT identity_hash FROM room_master_table", null));
        assertSame(open, db.a);
        assertSame(db.filterDao(), db.filterDao());
        assertTrue(open("adblock.db").isOpen());
    }

    @Test
    public void refusesAnOtherTableOrHashAndNoContext() {
        SQLiteDatabase other = context.openOrCreateDatabase("other.db", 0, null);
        other.execSQL("CREATE TABLE AdFilter (uid INTEGER PRIMARY KEY, filter_str TEXT)");
        other.close();
        assertRefused("other.db", "Expected:\nc_2[name=AdFilter", "Found:\nc_2[name=AdFilter");
        open("hash.db").execSQL("UPDATE room_master_table SET identity_hash = 'bad'");
        assertRefused("hash.db", "expected " + HASH, "found bad");
        assertThrows(IllegalArgumentException.class, () -> new AdBlockDatabase_Impl().f(new w0.a_2(null, "x.db")));
    }

    @Test
    public void takesTheLegacyHashOrElseChecksTheSchema() {
        SQLiteDatabase sql = open("a.db");
        sql.execSQL("UPDATE room_master_table SET identity_hash = '0a6a50abfe0d5a0b93be49d339ac9c19'");
        open("a.db");
        sql.execSQL("DROP TABLE room_master_table");
        open("a.db");
        sql.execSQL("ALTER TABLE AdFilter ADD COLUMN extra TEXT");
        assertRefused("a.db", "Expected:", "extra");
    }
}
