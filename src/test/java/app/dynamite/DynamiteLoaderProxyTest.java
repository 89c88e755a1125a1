/*
 * Runs the loader proxies against a local Binder that checks the interface token, records the
 * transaction code and each argument, and replies with the current answer. Each assertion on call
 * pins both the code a proxy method uses and the order in which it writes its arguments.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import b5.a_2;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderProxyTest {
    final a_2 w = new a_2(new Binder("w")), w2 = new a_2(new Binder("w2"));
    /**
     * The default reply is the second wrapper's binder, which createModule must hand back as its
     * result.
     */
    Object answer = w2.asBinder();
    String call;

    /**
     * Arguments are read in groups: a binder, whose descriptor is logged, then a string and an int
     * if data remains. A binder with nothing after it ends the loop, which is how the V2 calls'
     * second wrapper shows up.
     */
    Binder remote(String version) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader" + version);
                call = "" + code;
                while (data.dataAvail() > 0) {
                    call += " " + ((Binder) data.readStrongBinder()).getInterfaceDescriptor();
                    if (data.dataAvail() > 0) call += " " + data.readString() + " " + data.readInt();
                }
                // An Exception answer becomes the reply's exception for the proxy to rethrow. An
                // Integer or Binder answer is written after a clean header.
                if (answer instanceof Exception) reply.writeException((Exception) answer);
                else reply.writeNoException();
                if (answer instanceof Integer) reply.writeInt((Integer) answer);
                if (answer instanceof Binder) reply.writeStrongBinder((Binder) answer);
                return true;
            }
        };
    }

    @Test
    public void callsReachTheRemoteAndReturnItsReply() throws Exception {
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(remote(""));
        assertSame(w2.asBinder(), proxy.createModule(w, "m", 7).asBinder());
        assertEquals("2 w m 7", call);
        proxy.createModuleContext(w, "m", 7);
        assertEquals("4 w m 7", call);
        answer = 12;
        assertEquals(12, proxy.getRemoteModuleVersion(w, "m", true));
        // The boolean goes over the wire as an int: true is recorded as 1 here and false as 0
        // below.
        assertEquals("5 w m 1", call);
        proxy.getLocalModuleVersion(w, "m", false);
        assertEquals("3 w m 0", call);
    }

    @Test
    public void v2SendsSecondWrapperAfterVersion() throws Exception {
        DynamiteLoaderV2Proxy proxy = new DynamiteLoaderV2Proxy(remote("V2"));
        proxy.createModuleV2(w, "m", 7, w2);
        assertEquals("2 w m 7 w2", call);
        proxy.createModuleV2Fallback(w, "m", 7, w2);
        assertEquals("3 w m 7 w2", call);
    }

    @Test
    public void remoteExceptionIsThrownBack() {
        answer = new IllegalStateException();
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(remote(""));
        // getModuleVersion writes no arguments, so only its code 6 is recorded.
        assertThrows(IllegalStateException.class, proxy::getModuleVersion);
        assertEquals("6", call);
    }
}
