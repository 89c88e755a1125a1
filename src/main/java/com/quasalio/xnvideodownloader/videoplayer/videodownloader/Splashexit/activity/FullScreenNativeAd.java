/*
 * Full screen activity that hosts a native ad layout whose close button counts down from 5
 * seconds. onCreate inflates the ad view into the container, wires the close button and starts a
 * one-second timer; through CountdownTask and CountdownUpdater, each tick decrements secondsLeft
 * and relabels the button. onDestroy cancels the timer, and a back press finishes with RESULT_OK.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.FullScreenBackClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Timer;

public class FullScreenNativeAd extends AppCompatActivity {

    public LinearLayout adContainer;
    /**
     * Must match the 5 in onCreate's initial label; CountdownUpdater decrements it.
     */
    public int secondsLeft = 5;
    public Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_native_full_screen);

        // Make window background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        adContainer = findViewById(R.id.nativeContainer);

        // Inflate ad layout
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_content_native_full_screen, null);
        TextView cancelBtn = adView.findViewById(R.id.adCancelBtn);
        cancelBtn.setOnClickListener(new FullScreenBackClickListener(this));

        // The container is cleared first so only this ad view is shown.
        adContainer.removeAllViews();
        adContainer.addView(adView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Show initial countdown
        TextView cancelView = findViewById(R.id.adCancelBtn);
        cancelView.setText("Close | 5");

        timer = new Timer();
        // The first tick comes after one second, then one every second.
        timer.scheduleAtFixedRate(new CountdownTask(FullScreenNativeAd.this, timer), 1000, 1000);
    }



    @Override
    public void onDestroy() {
        // Cancelling stops further ticks once the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish, so a caller that started this activity for a result
        // receives RESULT_OK.
        setResult(RESULT_OK);
        overridePendingTransition(R.anim.abc_popup_enter, R.anim.abc_popup_exit);
        finish();
    }

}
