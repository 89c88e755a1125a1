// Stand-in for the ad network behind the ads SDK: there is none here, so every load answers
// "no fill" unless code (a test) has queued an ad; the next load then takes it. Code may also set
// the ad service down, so that building a native ad loader fails with a RemoteException.
package admob;

import java.util.ArrayDeque;

import nativead.NativeAdContent;

public class AdNetwork {
    private static int interstitialFills;
    private static final ArrayDeque<NativeAdContent> nativeAds = new ArrayDeque<>();
    public static boolean serviceDown;

    public static void queueInterstitial() {
        interstitialFills++;
    }

    public static void queueNativeAd(NativeAdContent ad) {
        nativeAds.add(ad);
    }

    public static void reset() {
        interstitialFills = 0;
        nativeAds.clear();
        serviceDown = false;
    }

    /** Takes one queued interstitial fill; false when none is queued. */
    public static boolean takeInterstitial() {
        if (interstitialFills == 0) {
            return false;
        }
        interstitialFills--;
        return true;
    }

    /** Takes the next queued native ad; null when none is queued. */
    public static NativeAdContent takeNativeAd() {
        return nativeAds.poll();
    }
}
