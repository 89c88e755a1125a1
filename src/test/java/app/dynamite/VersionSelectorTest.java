/*
 * Gives each selector fixed local and remote versions and checks the triple it returns as local
 * version, remote version and choice. In the choice, -1 picks local, 1 picks remote and 0 picks
 * neither.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.b_2;

import org.junit.Test;

public class VersionSelectorTest {
    final b_2 local = new PreferLocalSelector(), remote = new PreferRemoteSelector(), newer = new VersionComparingSelector();

    static String pick(b_2 selector, int l, int r) {
        b_2.a_2 s = selector.a(null, "m", new b_2.b_3() {
            public int b(Context c, String name) { return l; }
            public int a(Context c, String name, boolean flag) { return r; }
        });
        return s.a + " " + s.b + " " + s.c; // local, remote, choice
    }

    @Test
    public void eachSelectorPicksFromTheVersions() {
        assertEquals("2 0 -1", pick(local, 2, 9));
        assertEquals("0 9 1", pick(remote, 2, 9));
        assertEquals("3 2 -1", pick(newer, 3, 2));
    }

    @Test
    public void fallbacksTiesAndNone() {
        // Prefer-local falls back to remote when local is 0, and prefer-remote falls back to local
        // when remote is 0. The comparing selector picks remote on a tie and keeps both versions,
        // while the others report the unpicked version as 0.
        assertEquals("0 4 1", pick(local, 0, 4));
        assertEquals("0 0 0", pick(local, 0, 0));
        assertEquals("4 0 -1", pick(remote, 4, 0));
        assertEquals("0 0 0", pick(remote, 0, 0));
        assertEquals("5 5 1", pick(newer, 5, 5));
        assertEquals("0 0 0", pick(newer, 0, 0));
    }
}
