/*
 * Shows a full-screen, title-less thank-you screen that leaves the app when its OK icon is tapped
 * and ignores the back key. In onCreate it lays out the views and builds a native ad loader for
 * the ad unit in R.string.admob_native. It then attaches a native-ad handler, native options and
 * an ad listener to the loader and requests one ad. Each ad step catches its own RemoteException,
 * so a failure in one step does not stop the later ones.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.ThankyouAdListener;
import ads.ThankyouNativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import c4.e_2;
import c4.u_2;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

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

import pl.droidsonroids.gif.GifImageView;

public class ThankyouActivity extends AppCompatActivity
        implements View.OnClickListener {

    public GifImageView thankyouOkButton;
    public ImageView okIcon;

    public FrameLayout nativeAdContainer;
    public View adPlaceholderView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, which is why it comes
        // straight after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thank_you);

        thankyouOkButton = findViewById(R.id.thankyou_ok);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adPlaceholderView = findViewById(R.id.ad_placeholder);
        okIcon = findViewById(R.id.iv_thankyou_ok);
        // Only the icon gets this activity as its click listener, and onClick reacts to that id
        // alone.
        okIcon.setOnClickListener(this);


        String adUnitId = getString(R.string.admob_native);
        h4.a_2.i(this, "context cannot be null");
        el2 clientFactory = pl2.j.b;
        ya adapterCreator = new ya();
        Objects.requireNonNull(clientFactory);
        // The builder is created with this activity as context, and every later ad step configures
        // this same builder.
        am2 adLoaderBuilder = (am2) new ml2(clientFactory, this, adUnitId, adapterCreator).b(this, false);

        ThankyouNativeAdLoader nativeAdListener = new ThankyouNativeAdLoader(this);
        try {
            adLoaderBuilder.Y5(new o5_2(nativeAdListener));
        } catch (RemoteException e) {
        }

        // Default video options go into field e of the native options builder before that builder
        // is built.
        u_2 videoOptions = new u_2.a_2().a();
        d_2.a_2 nativeOptionsBuilder = new d_2.a_2();
        nativeOptionsBuilder.e = videoOptions;
        d_2 nativeAdOptions = nativeOptionsBuilder.a();
        try {
            adLoaderBuilder.K1(new u2_2(nativeAdOptions));
        } catch (RemoteException e) {
        }

        ThankyouAdListener adListener = new ThankyouAdListener(this);
        try {
            adLoaderBuilder.F5(new lk2(adListener));
        } catch (RemoteException e) {
        }

        e_2 adLoader;
        try {
            // If building fails, adLoader stays null and the load below is skipped rather than
            // throwing.
            adLoader = new e_2(this, adLoaderBuilder.w1());
        } catch (RemoteException e) {
            h4.a_2.b2("Failed to build AdLoader.", e);
            adLoader = null;
        }

        yn2 requestBuilder = new yn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vn2 adRequest = new vn2(requestBuilder);
        try {
            if (adLoader != null) {
                adLoader.b.m1(rk2.a(adLoader.a, adRequest));
            }
        } catch (RemoteException e) {
            h4.a_2.b2("Failed to load ad.", e);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_thankyou_ok) {
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so tapping OK leaves the app.
            finishAffinity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the OK icon is the only way off this screen;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("back key pressed", "Back key pressed");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
