/*
 * Shows the splash layout while an interstitial loads. After SPLASH_MILLIS a runnable posted to
 * the main looper opens StartActivity and finishes this screen, so back from the start screen does
 * not return here.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.SplashInterstitialListener;

import admob.AdRequestConfig;

import androidx.appcompat.app.AppCompatActivity;

import c4.n_2;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import state.AdState;

/**
 * Launcher screen: loads an interstitial, then after a short wait opens StartActivity, showing the
 * interstitial on the way when one has loaded.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Two seconds; the tests advance the main looper by exactly this long to fire the posted
     * runnable.
     */
    public static final long SPLASH_MILLIS = 2000;

    public n_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        interstitialAd = new n_2(this);
        interstitialAd.d(getString(R.string.admob_interstial_full));
        interstitialAd.c(new SplashInterstitialListener(this));
        interstitialAd.load(new AdRequestConfig(new AdRequestConfig.Builder()));

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // StartActivity is started before the interstitial so the ad shows over it.
                // showingAd is set so the listener's reload can clear it later.
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                if (interstitialAd.a()) {
                    interstitialAd.f();
                    AdState.showingAd = true;
                }
                finish();
            }
        }, SPLASH_MILLIS);
    }
}
