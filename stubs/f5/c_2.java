// Stand-in for GMS's parcel helper (f5.c_2): writes an interface's binder, or null for none.
package f5;

import android.os.IInterface;
import android.os.Parcel;

public final class c_2 {
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
