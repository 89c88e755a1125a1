/*
 * Builds the main screen. The rate button is wired to RateAppClickListener and the next button to
 * the disclaimer. It then starts one interstitial load and one native ad load, whose events reach
 * listeners that are given this activity. Those listeners work on the public view and ad fields,
 * so the fields are assigned before any load starts. Back opens BackActivity instead of leaving
 * the screen.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import ads.MainAdListener;
import ads.MainInterstitialListener;
import ads.MainNativeAdLoader;
import ads.RateAppClickListener;

import admob.AdRequestConfig;

import androidx.appcompat.app.AppCompatActivity;

import c4.e_2;
import c4.n_2;
import c4.u_2;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.DisclaimerActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import d5.am2;
import d5.lk2;
import d5.ml2;
import d5.o5_2;
import d5.pl2;
import d5.rk2;
import d5.u2_2;
import d5.vn2;
import d5.ya;
import d5.yn2;

import f4.d_2;

import state.AdState;

/**
 * Main screen: a big native ad, the rate button and the way on to the disclaimer; back opens the
 * exit screen.
 */
public class MainActivity extends AppCompatActivity {
    public n_2 interstitialAd;
    public View adLoadingView;
    public View adPlaceholderView;
    public FrameLayout nativeAdContainer;
    /**
     * Index into StartActivity.appLinks of the app that the rate button opens.
     */
    public int selectedAppIndex = 0;

    /**
     * True when an active network exists and is connected or connecting; false when there is no
     * active network at all.
     */
    public boolean isConnected() {
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adLoadingView = findViewById(R.id.ad_loading);
        adPlaceholderView = findViewById(R.id.ad_placeholder);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disclaimer is started first, so an interstitial shown when
                // interstitialAd.a() holds appears over it. showingAd then stays set until the
                // interstitial listener requests the next ad.
                startActivity(new Intent(MainActivity.this, DisclaimerActivity.class));
                if (interstitialAd.a()) {
                    interstitialAd.f();
                    AdState.showingAd = true;
                }
            }
        });

        // Assigned after the click listener above, which is fine because clicks are dispatched on
        // the main thread only after onCreate has returned.
        interstitialAd = new n_2(this);
        interstitialAd.d(getString(R.string.admob_interstial_full));
        interstitialAd.c(new MainInterstitialListener(this));
        interstitialAd.load(new AdRequestConfig(new AdRequestConfig.Builder()));

        // A RemoteException while building or starting the native load is logged and onCreate
        // carries on, so the screen still opens without that ad.
        try {
            am2 adLoaderBuilder = (am2) new ml2(pl2.j.b, this, getString(R.string.admob_native), new ya()).b(this, false);
            // MainNativeAdLoader receives the loaded native ad and MainAdListener receives the
            // load events; both hold this activity.
            adLoaderBuilder.Y5(new o5_2(new MainNativeAdLoader(this)));
            d_2.a_2 adOptions = new d_2.a_2();
            adOptions.e = new u_2.a_2().a();
            adLoaderBuilder.K1(new u2_2(adOptions.a()));
            adLoaderBuilder.F5(new lk2(new MainAdListener(this)));
            e_2 adLoader = new e_2(this, adLoaderBuilder.w1());
            adLoader.b.m1(rk2.a(adLoader.a, new vn2(new yn2())));
        } catch (RemoteException e) {
            h4.a_2.b2("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this screen is not finished and stays under
        // BackActivity.
        startActivity(new Intent(this, BackActivity.class));
    }
}
