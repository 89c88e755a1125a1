// Stand-in for the ads SDK's native ad (its assets) and its loaded-listener.
package nativead;

import admob.AdVideoController;

public interface NativeAdContent {
    AdVideoController getVideoController();

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getPrice();

    String getStore();

    String getAdvertiser();

    Double getStarRating();

    interface OnAdLoadedListener {
        void onNativeAdLoaded(NativeAdContent ad);
    }
}
