// Stand-in for GMS's object wrapper reader (j2.a_2): reads the binder a reply returns, recycles
// the reply and wraps the binder as a b5.a_2 (null for a null binder).
package j2;

import android.os.IBinder;
import android.os.Parcel;

public final class a_2 {
    public static b5.a_2 s(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new b5.a_2(binder);
    }
}
