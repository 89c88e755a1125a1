// Stand-in for the ads SDK's video controller of a native ad: tells whether the ad has video and
// keeps the app's video callbacks (no video plays here, so none is called).
package admob;

public class AdVideoController {
    private final boolean hasVideo;
    private VideoCallbacks callbacks;

    public AdVideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setVideoCallbacks(VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public abstract static class VideoCallbacks {
        public void onAdLoaded() {
        }
    }
}
