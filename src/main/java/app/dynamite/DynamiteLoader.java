/*
 * Binder interface whose calls take a b5.a_2 wrapper, a string and a version or flag, and return
 * either a b5.a_2 or an int; every call can throw RemoteException.
 */
package app.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoader extends IInterface {
    b5.a_2 createModule(b5.a_2 wrapper, String str, int version) throws RemoteException;

    b5.a_2 createModuleContext(b5.a_2 wrapper, String str, int version) throws RemoteException;

    int getLocalModuleVersion(b5.a_2 wrapper, String str, boolean flag) throws RemoteException;

    int getModuleVersion() throws RemoteException;

    int getRemoteModuleVersion(b5.a_2 wrapper, String str, boolean flag) throws RemoteException;
}
