/*
 * Checks the Room database that holds ad filters. A new file gets the AdFilter table with the
 * expected columns and the stored identity hash. An existing file is refused with
 * IllegalStateException on open when its table differs or its stored hash was altered. The
 * generated implementation rejects a configuration that has no context.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature.adblock;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBlockDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AdBlockDatabase db(String name) {
        return Room.databaseBuilder(context, AdBlockDatabase.class, name).build();
    }

    private String refusal(String name) {
        // build() opens nothing; validation and its failure come only when getWritableDatabase
        // opens the file.
        return assertThrows(IllegalStateException.class, () -> db(name).getOpenHelper().getWritableDatabase()).getMessage();
    }

    @Test
    public void opensTheAdFilterDatabase() {
        AdBlockDatabase db = db("adblock.db");
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals("uid,filter_str,starts_with,start_with_domain,contains,ends_with_last,is_exception,domains,excluded_domains",
                sql.compileStatement("SELECT group_concat(name) FROM pragma_table_info('AdFilter')").simpleQueryForString());
        // Compares the hash Room stored on creation with the fixed value.
        assertEquals("18234eb4e81677cc0741491d83c54715",
                sql.compileStatement("SELECT identity_hash FROM room_master_table").simpleQueryForString());
        // The DAO is created once and then reused.
        assertSame(db.filterDao(), db.filterDao());
    }

    @Test
    public void refusesAnOtherTableOrHashAndNoContext() {
        // A file with a two-column AdFilter table and no Room metadata, so Room validates the
        // table and reports the expected and found layouts.
        SQLiteDatabase other = context.openOrCreateDatabase("other.db", 0, null);
        other.execSQL("CREATE TABLE AdFilter (uid INTEGER PRIMARY KEY, filter_str TEXT)");
        other.close();
        String m = refusal("other.db");
        assertTrue(m, m.contains("Expected:\nTableInfo{name='AdFilter'") && m.contains("Found:\nTableInfo{name='AdFilter'"));
        // Creates a valid file, then overwrites its stored hash, so reopening it under the same
        // name must be refused.
        db("hash.db").getOpenHelper().getWritableDatabase().execSQL("UPDATE room_master_table SET identity_hash = 'bad'");
        refusal("hash.db");
        // A configuration with a null context fails with IllegalArgumentException before any file
        // is opened.
        assertThrows(IllegalArgumentException.class, () -> new AdBlockDatabase_Impl()
                .createOpenHelper(new DatabaseConfiguration(null, "x.db", null, null, null, false, null, null, false, null)));
    }
}
