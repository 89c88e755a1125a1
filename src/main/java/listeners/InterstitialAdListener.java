/*
 * After the disclaimer screen's interstitial is dismissed, requests the next one through the
 * activity's ad and clears the shared showingAd flag; a failed load is only logged and never
 * retried.
 */
package listeners;

import android.util.Log;

import admob.AdEventListener;

import c4.f_2;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.DisclaimerActivity;

import state.AdState;

/**
 * Interstitial listener of the disclaimer screen, as ads.MainInterstitialListener is for the main one.
 */
public class InterstitialAdListener extends AdEventListener {
    public final DisclaimerActivity activity;

    public InterstitialAdListener(DisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAd() {
        this.activity.interstitialAd.b(new f_2(new f_2.a_2()));
        // Cleared once the request goes out, not when it is filled, since the load reports back
        // later.
        AdState.showingAd = false;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("", "onAdFailedToLoad: " + errorCode);
    }
}
