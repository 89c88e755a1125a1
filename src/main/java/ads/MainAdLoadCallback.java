/*
 * Video callbacks for the main activity's native ads; the constructor keeps no reference and
 * onAdLoaded takes no action.
 */
package ads;

import admob.AdVideoController;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.MainActivity;

public class MainAdLoadCallback
  extends AdVideoController.VideoCallbacks
{
  public MainAdLoadCallback(MainActivity activity) {}
  
  @Override
  public void onAdLoaded() {}
}
