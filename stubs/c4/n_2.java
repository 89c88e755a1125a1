// Stand-in for the ads SDK's interstitial ad (shrunk name c4.n_2). A load takes an interstitial
// queued in admob.AdNetwork, or answers "no fill" (onAdFailedToLoad(3)); the answer comes later on
// the main looper, as the SDK answers asynchronously. dismiss() stands for the user closing the
// shown ad.
package c4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import admob.AdEventListener;
import admob.AdNetwork;
import admob.AdRequestConfig;

public class n_2 {
    private AdEventListener listener;
    private boolean loaded;

    public n_2(Context context) {
    }

    /** Sets the ad unit id; the stand-in's one queue serves every unit. */
    public void d(String adUnitId) {
    }

    public void c(AdEventListener listener) {
        this.listener = listener;
    }

    public void b(f_2 request) {
        load();
    }

    public void load(AdRequestConfig request) {
        load();
    }

    private void load() {
        boolean filled = AdNetwork.takeInterstitial();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loaded = true;
            } else if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    /** True once a load was filled, until the ad is shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void f() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
        }
    }

    public void dismiss() {
        listener.onAdClosed();
        listener.loadAd();
    }
}
