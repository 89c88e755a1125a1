// Stand-in for GMS's DynamiteModule: only the version-selection types its selectors implement.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    public interface b_2 {
        a_2 a(Context context, String name, b_3 versions);

        // a: local version, b: remote version, c: choice (-1 local, 1 remote, 0 none).
        class a_2 {
            public int a;
            public int b;
            public int c;
        }

        // b: the local module's version, a: the remote module's version (0 when there is none).
        interface b_3 {
            int b(Context context, String name);

            int a(Context context, String name, boolean flag);
        }
    }
}
