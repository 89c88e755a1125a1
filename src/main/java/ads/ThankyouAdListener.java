/*
 * Ad event listener for the thank-you activity whose constructor keeps no reference and whose
 * load-failure callback does nothing.
 */
package ads;

import admob.AdEventListener;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.ThankyouActivity;

public class ThankyouAdListener
  extends AdEventListener
{
  public ThankyouAdListener(ThankyouActivity activity) {}
  
  @Override
  public void onAdFailedToLoad(int errorCode) {}
}
