/*
 * Runs once a second on the UI thread, decrementing the ad activity's secondsLeft and relabelling
 * its close button.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.widget.TextView;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

public class CountdownUpdater implements Runnable {
    public final CountdownTask task;

    public CountdownUpdater(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.ad.secondsLeft--;
        // Starting from 5, the ticks show 4, 3, 2 and 1; the fifth tick reaches 0, cancels the
        // timer and shows a bare Close.
        if (task.ad.secondsLeft == 0) {
            task.timer.cancel();
            TextView cancelView = task.ad.findViewById(R.id.adCancelBtn);
            cancelView.setText("Close");  // No countdown shown after timer ends
        } else {
            TextView cancelView = task.ad.findViewById(R.id.adCancelBtn);
            cancelView.setText("Close | " + task.ad.secondsLeft);
        }
    }
}
