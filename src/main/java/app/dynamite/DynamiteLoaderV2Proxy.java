/*
 * Implements DynamiteLoaderV2 over an IBinder. It writes wrapper, string, version and second
 * wrapper, in that order, into the parcel from h0 and passes it to r0 with 2 for createModuleV2
 * and 3 for createModuleV2Fallback.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends f5.b_2 implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override // app.dynamite.DynamiteLoaderV2
    public final b5.a_2 createModuleV2(b5.a_2 wrapper, String str, int version, b5.a_2 secondWrapper) throws RemoteException {
        Parcel data = h0();
        f5.c_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(version);
        f5.c_2.b(data, secondWrapper);
        return j2.a_2.s(r0(2, data));
    }

    @Override // app.dynamite.DynamiteLoaderV2
    public final b5.a_2 createModuleV2Fallback(b5.a_2 wrapper, String str, int version, b5.a_2 secondWrapper) throws RemoteException {
        Parcel data = h0();
        f5.c_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(version);
        f5.c_2.b(data, secondWrapper);
        // Same arguments as createModuleV2; only the integer passed to r0 differs.
        return j2.a_2.s(r0(3, data));
    }
}
