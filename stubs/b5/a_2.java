// Stand-in for GMS's object wrapper (b5.a_2): an IInterface around the binder that carries an
// object through a binder call, also made from a binder read back from a reply.
package b5;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    private final IBinder binder;

    public a_2(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
