// Stand-in for Room's SupportSQLiteDatabase under its shrunk name a1.b_2: an open database.
package a1;

public interface b_2 {
}
