// Stand-in for the ads SDK's remote native ad loader builder (shrunk name d5.am2): keeps the
// native ad listener (Y5) and the ad listener (F5) and builds the loader (w1).
package d5;

import android.os.RemoteException;

import admob.AdEventListener;
import admob.AdNetwork;
import nativead.NativeAdContent;

public class am2 {
    private NativeAdContent.OnAdLoadedListener nativeAdListener;
    private AdEventListener adListener;

    public void Y5(o5_2 listener) throws RemoteException {
        nativeAdListener = listener.a;
    }

    /** Sets the native ad options; the stand-in serves every ad the same whatever they are. */
    public void K1(u2_2 options) throws RemoteException {
    }

    public void F5(lk2 listener) throws RemoteException {
        adListener = listener.a;
    }

    public ql2 w1() throws RemoteException {
        if (AdNetwork.serviceDown) {
            throw new RemoteException("ad service down");
        }
        return new ql2(nativeAdListener, adListener);
    }
}
