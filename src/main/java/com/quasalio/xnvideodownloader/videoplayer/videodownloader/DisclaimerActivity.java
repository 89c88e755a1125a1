/*
 * Shows the activity_disclaimer layout in fullscreen. Its next control opens LMvdActivity and its
 * back control finishes the screen. onCreate prepares the interstitialAd object, registers this
 * activity as click handler for both controls, and builds and loads a native ad through a chain of
 * guarded builder calls.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c4.e_2;
import c4.f_2;
import c4.n_2;
import c4.u_2;

import d5.am2;
import d5.el2;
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

import java.util.Objects;

import listeners.InterstitialAdListener;
import listeners.NativeAdClickListener;
import listeners.NativeAdLoadedListener;

import state.AdState;

public class DisclaimerActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    /**
     * Null until onCreate assigns it, which is why onClick checks it before use.
     */
    public n_2 interstitialAd;
    public ImageView nextButton;
    public FrameLayout nativeAdContainer;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // LMvdActivity is started first, then the interstitial is shown only if a() returns true,
        // and this screen finishes last. AdState.interstitialShown is set only on that shown path.
        if (id == R.id.ll_next) {
            startActivity(new Intent(this, LMvdActivity.class));
            n_2 ad = this.interstitialAd;
            if (ad != null && ad.a()) {
                this.interstitialAd.f();
                AdState.interstitialShown = true;
            }
            finish();
        } else if (id == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_disclaimer);

        n_2 interstitial = new n_2(this);
        // The ad unit and listener are set before b is called with a newly built f_2.
        interstitial.d(getString(R.string.admob_interstial_full));
        interstitial.c(new InterstitialAdListener(this));
        this.interstitialAd = interstitial;
        interstitial.b(new f_2(new f_2.a_2()));

        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv2 = findViewById(R.id.tv_2);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tv4 = findViewById(R.id.tv_4);
        TextView tv5 = findViewById(R.id.tv_5);
        TextView tv6 = findViewById(R.id.tv_6);

        this.nextButton = findViewById(R.id.ll_next);
        this.nextButton.setOnClickListener(this);
        this.backButton = findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(this);

        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        String adUnit = getString(R.string.small_native_admob);
        h4.a_2.i(this, "context cannot be null");
        el2 clientFactory = pl2.j.b;
        ya adapterCreator = new ya();
        Objects.requireNonNull(clientFactory);
        // The builder combines pl2.j.b, this activity, the small_native_admob unit and a new ya.
        // It is cast to am2 so the next calls can register listeners and options.
        am2 adLoaderBuilder = (am2) new ml2(clientFactory, this, adUnit, adapterCreator).b(this, false);

        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        // Each registration is wrapped on its own, so a RemoteException skips only that step and
        // the later steps still run.
        try {
            adLoaderBuilder.Y5(new o5_2(nativeAdLoadedListener));
        } catch (RemoteException err1) {
        }

        // Default video options are stored in the options builder's e field before a() builds the
        // native options.
        u_2 videoOptions = new u_2.a_2().a();
        d_2.a_2 adOptions = new d_2.a_2();
        adOptions.e = videoOptions;
        d_2 nativeAdOptions = adOptions.a();
        try {
            adLoaderBuilder.K1(new u2_2(nativeAdOptions));
        } catch (RemoteException err2) {
        }

        NativeAdClickListener nativeAdClickListener = new NativeAdClickListener(this);
        try {
            adLoaderBuilder.F5(new lk2(nativeAdClickListener));
        } catch (RemoteException err3) {
        }

        e_2 adLoader = null;
        try {
            // If building fails, adLoader stays null and no ad is loaded.
            adLoader = new e_2(this, adLoaderBuilder.w1());
        } catch (RemoteException err4) {
            h4.a_2.b2("Failed to build AdLoader.", err4);
        }

        // One device id string is added to the builder's d list before the request is created from
        // it.
        yn2 requestBuilder = new yn2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        vn2 adRequest = new vn2(requestBuilder);
        try {
            // A RemoteException from the load call goes to h4.a_2.b2, and the screen stays open
            // without the native ad.
            if (adLoader != null) {
                adLoader.b.m1(rk2.a(adLoader.a, adRequest));
            }
        } catch (RemoteException err5) {
            h4.a_2.b2("Failed to load ad.", err5);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
