/*
 * Timer task that, on each tick from the timer's own thread, posts a CountdownUpdater to the ad
 * activity's UI thread, so the countdown label is only changed there.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final FullScreenNativeAd ad;
    public final Timer timer;

    public CountdownTask(FullScreenNativeAd ad, Timer timer) {
        this.ad = ad;
        this.timer = timer;
    }

    @Override
    public void run() {
        ad.runOnUiThread(new CountdownUpdater(this));
    }
}
