package listeners;

import admob.AdEventListener;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.DisclaimerActivity;

/**
 * Native ad listener of the disclaimer screen; load failures are ignored.
 */
public class NativeAdClickListener extends AdEventListener {
    public NativeAdClickListener(DisclaimerActivity activity) {
    }
}
