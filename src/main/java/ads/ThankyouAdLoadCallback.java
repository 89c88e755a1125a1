/*
 * Video callbacks for the thank-you activity's native ads; the constructor keeps no reference and
 * onAdLoaded takes no action.
 */
package ads;

import admob.AdVideoController;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.ThankyouActivity;

public class ThankyouAdLoadCallback
  extends AdVideoController.VideoCallbacks
{
  public ThankyouAdLoadCallback(ThankyouActivity activity) {}
  
  @Override
  public void onAdLoaded() {}
}
