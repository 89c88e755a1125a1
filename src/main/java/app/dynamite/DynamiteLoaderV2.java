/*
 * Binder interface with two module-creation calls, each taking a wrapper, a string, a version and
 * a second wrapper, and each able to throw RemoteException.
 */
package app.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoaderV2 extends IInterface {
    b5.a_2 createModuleV2(b5.a_2 wrapper, String str, int version, b5.a_2 secondWrapper) throws RemoteException;

    b5.a_2 createModuleV2Fallback(b5.a_2 wrapper, String str, int version, b5.a_2 secondWrapper) throws RemoteException;
}
