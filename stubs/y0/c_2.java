// Stand-in for Room's TableInfo under its shrunk name y0.c_2: a table's columns, foreign keys and
// indices, as the entities declare them or as a(db, table) reads them from the file.
package y0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
    public static c_2 a(a1.b_2 db, String table) {
        SQLiteDatabase d = ((b1.a_2) db).b;
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor c = d.rawQuery("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", new String[] {table})) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new a_2(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3), c.getString(4), 2));
            }
        }
        Map<Integer, b_2> keys = new HashMap<>();
        try (Cursor c = d.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", new String[] {table})) {
            while (c.moveToNext()) {
                b_2 key = keys.computeIfAbsent(c.getInt(0), id -> new b_2(c.getString(1), c.getString(2), c.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columnNames().add(c.getString(4));
                key.referenceColumnNames().add(c.getString(5));
            }
        }
        Set<d_2> indices = new HashSet<>();
        try (Cursor c = d.rawQuery("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = ?", new String[] {table, "c"})) {
            while (c.moveToNext()) {
                List<String> names = new ArrayList<>();
                try (Cursor i = d.rawQuery("SELECT name FROM pragma_index_info(?) ORDER BY seqno", new String[] {c.getString(0)})) {
                    while (i.moveToNext()) {
                        names.add(i.getString(0));
                    }
                }
                indices.add(new d_2(c.getString(0), c.getInt(1) != 0, names));
            }
        }
        return new c_2(table, columns, new HashSet<>(keys.values()), indices);
    }

    // createdFrom tells where the column was read (1 the entity, 2 the file); it is not compared.
    public record a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 c && name.equals(c.name) && type.equalsIgnoreCase(c.type) && notNull == c.notNull
                    && primaryKeyPosition == c.primaryKeyPosition && Objects.equals(defaultValue, c.defaultValue);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    public record b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
    }

    public record d_2(String name, boolean unique, List<String> columns) {
    }
}
