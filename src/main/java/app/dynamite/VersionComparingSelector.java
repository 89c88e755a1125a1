/*
 * Always queries both versions. It sets c to 0 when both are 0, to -1 when remote is lower than
 * local, and to 1 otherwise.
 */
package app.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparingSelector implements DynamiteModule.b_2 {
    @Override
    public final DynamiteModule.b_2.a_2 a(Context context, String str, DynamiteModule.b_2.b_3 versions) {
        int choice;
        DynamiteModule.b_2.a_2 selection = new DynamiteModule.b_2.a_2();
        selection.a = versions.b(context, str);
        selection.b = versions.a(context, str, true);
        int localVersion = selection.a;
        if (localVersion == 0 && selection.b == 0) {
            choice = 0;
        } else if (selection.b < localVersion) {
            choice = -1;
        } else {
            selection.c = 1;
            return selection;
        }
        selection.c = choice;
        return selection;
    }
}
