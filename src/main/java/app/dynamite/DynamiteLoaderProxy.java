/*
 * Implements DynamiteLoader over an IBinder. Each call writes its arguments into the parcel from
 * h0 and passes it to r0 with its own integer: 2 for createModule, 3 for getLocalModuleVersion, 4
 * for createModuleContext, 5 for getRemoteModuleVersion and 6 for getModuleVersion. The
 * int-returning calls read one int from the reply and then recycle it.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends f5.b_2 implements DynamiteLoader {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override // app.dynamite.DynamiteLoader
    public final int getLocalModuleVersion(b5.a_2 wrapper, String str, boolean flag) throws RemoteException {
        // Parcels are read back in the order they were written, so wrapper, string and flag must
        // stay in this order to match the receiving side.
        Parcel data = h0();
        f5.c_2.b(data, wrapper);
        data.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = r0(3, data);
        int readInt = reply.readInt();
        // The reply is recycled only after its int has been read, because a recycled parcel must
        // not be read again.
        reply.recycle();
        return readInt;
    }

    @Override // app.dynamite.DynamiteLoader
    public final b5.a_2 createModule(b5.a_2 wrapper, String str, int version) throws RemoteException {
        Parcel data = h0();
        f5.c_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(version);
        return j2.a_2.s(r0(2, data));
    }

    @Override // app.dynamite.DynamiteLoader
    public final b5.a_2 createModuleContext(b5.a_2 wrapper, String str, int version) throws RemoteException {
        Parcel data = h0();
        f5.c_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(version);
        return j2.a_2.s(r0(4, data));
    }

    @Override // app.dynamite.DynamiteLoader
    public final int getModuleVersion() throws RemoteException {
        Parcel reply = r0(6, h0());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // app.dynamite.DynamiteLoader
    public final int getRemoteModuleVersion(b5.a_2 wrapper, String str, boolean flag) throws RemoteException {
        Parcel data = h0();
        f5.c_2.b(data, wrapper);
        data.writeString(str);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = r0(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
