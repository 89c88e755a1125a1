// Stand-in for Room's database base class under its shrunk name w0.f_2: the open database, the
// callbacks told when it opens, and the abstract makers of its open helper and invalidation tracker.
package w0;

import java.util.List;

public abstract class f_2 {
    public volatile a1.b_2 a;
    protected List<b_2> g;

    public abstract a1.c_2 f(a_2 configuration);

    public abstract e_2 e();

    // Starts the invalidation tracker on the database just opened.
    protected void i(a1.b_2 db) {
        e().a(((b1.a_2) db).b);
    }

    public interface b_2 {
        void a(a1.b_2 db);
    }
}
