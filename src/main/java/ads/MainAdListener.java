/*
 * Ad event listener for the main activity whose constructor keeps no reference and whose
 * load-failure callback takes no action.
 */
package ads;

import admob.AdEventListener;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.MainActivity;

public class MainAdListener
  extends AdEventListener
{
  public MainAdListener(MainActivity activity) {}
  
  @Override
  public void onAdFailedToLoad(int errorCode) {}
}
