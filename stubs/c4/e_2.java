// Stand-in for the ads SDK's AdLoader (shrunk name c4.e_2): keeps the context (a) and the native
// ad loader (b) that the app loads through.
package c4;

import android.content.Context;

import d5.ql2;

public class e_2 {
    public final Context a;
    public final ql2 b;

    public e_2(Context context, ql2 loader) {
        this.a = context;
        this.b = loader;
    }
}
