// Stand-in for the ads SDK's remote native ad loader: m1 takes a native ad queued in
// admob.AdNetwork to the native ad listener, or answers "no fill" (onAdFailedToLoad(3)) to the ad
// listener; the answer comes later on the main looper, as the SDK answers asynchronously.
package d5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import admob.AdEventListener;
import admob.AdNetwork;
import nativead.NativeAdContent;

public class ql2 {
    private final NativeAdContent.OnAdLoadedListener nativeAdListener;
    private final AdEventListener adListener;

    ql2(NativeAdContent.OnAdLoadedListener nativeAdListener, AdEventListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void m1(vn2 request) throws RemoteException {
        NativeAdContent ad = AdNetwork.takeNativeAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(3);
            }
        });
    }
}
