package com.quasalio.xnvideodownloader.videoplayer.videodownloader;

import android.app.Activity;
import android.os.Bundle;

/**
 * The browser screen that the disclaimer's Next leads to.
 */
public class LMvdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lmvd);
    }
}
