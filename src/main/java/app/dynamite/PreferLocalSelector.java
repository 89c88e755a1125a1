/*
 * Queries the local version first, and a nonzero value sets c to -1 without ever querying the
 * remote version. Only a zero local version leads to the remote query, which sets c to 1 when
 * nonzero. If both are 0, c is never assigned.
 */
package app.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferLocalSelector implements DynamiteModule.b_2 {
    @Override
    public final DynamiteModule.b_2.a_2 a(Context context, String str, DynamiteModule.b_2.b_3 versions) {
        DynamiteModule.b_2.a_2 selection = new DynamiteModule.b_2.a_2();
        selection.a = versions.b(context, str);
        int localVersion = selection.a;
        if (localVersion != 0) {
            selection.c = -1;
        } else {
            selection.b = versions.a(context, str, true);
            int remoteVersion = selection.b;
            if (remoteVersion != 0) {
                selection.c = 1;
            }
        }
        return selection;
    }
}
