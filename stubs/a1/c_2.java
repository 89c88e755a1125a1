// Stand-in for Room's SupportSQLiteOpenHelper under its shrunk name a1.c_2: opens the database.
package a1;

public interface c_2 {
    b_2 open();
}
