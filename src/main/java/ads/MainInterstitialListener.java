/*
 * Interstitial listener for the main activity: its loadAd hook requests a new interstitial on the
 * activity's interstitialAd with a default request config, then clears the shared static
 * AdState.showingAd flag. Load failures are only logged with their error code, and the closed and
 * opened callbacks take no action.
 */
package ads;

import android.util.Log;

import admob.AdEventListener;
import admob.AdRequestConfig;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.MainActivity;

import state.AdState;

public class MainInterstitialListener
  extends AdEventListener
{
  public final MainActivity activity;
  
  public MainInterstitialListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void loadAd()
  {
    this.activity.interstitialAd.load(new AdRequestConfig(new AdRequestConfig.Builder()));
    AdState.showingAd = false;
  }
  
  @Override
  public void onAdClosed() {}
  
  @Override
  public void onAdFailedToLoad(int errorCode)
  {
    Log.e("", "onAdFailedToLoad: " + errorCode);
  }
  
  @Override
  public void onAdOpened() {}
}
