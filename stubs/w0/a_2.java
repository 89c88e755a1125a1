// Stand-in for Room's database configuration under its shrunk name w0.a_2: the context and the
// file name a database is opened with.
package w0;

import android.content.Context;

public class a_2 {
    public final Context b;
    public final String c;

    public a_2(Context context, String name) {
        b = context;
        c = name;
    }
}
