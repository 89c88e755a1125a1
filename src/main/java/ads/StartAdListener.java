/*
 * Ad event listener for the start activity whose constructor keeps no reference and whose
 * load-failure callback takes no action.
 */
package ads;

import admob.AdEventListener;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.StartActivity;

public class StartAdListener
  extends AdEventListener
{
  public StartAdListener(StartActivity activity) {}
  
  @Override
  public void onAdFailedToLoad(int errorCode) {}
}
