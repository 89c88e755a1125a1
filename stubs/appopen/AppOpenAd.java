// Stand-in for the ads SDK's AppOpenAd. No ad network: a load hands out the next app open ad that
// was queued here (by a test), else it fails with "no fill".
package appopen;

import android.content.Context;

import ads.AdRequest;
import ads.LoadAdError;

import java.util.ArrayDeque;

public abstract class AppOpenAd
{
  private static final ArrayDeque<AppOpenAd> queued = new ArrayDeque<>();
  
  public static void queue(AppOpenAd ad)
  {
    queued.add(ad);
  }
  
  public static void reset()
  {
    queued.clear();
  }
  
  public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback)
  {
    AppOpenAd ad = queued.poll();
    if (ad != null) {
      callback.onAppOpenAdLoaded(ad);
    } else {
      callback.onAppOpenAdFailedToLoad(new LoadAdError("No fill."));
    }
  }
  
  public abstract static class AppOpenAdLoadCallback
  {
    public abstract void onAppOpenAdLoaded(AppOpenAd ad);
    
    public abstract void onAppOpenAdFailedToLoad(LoadAdError error);
  }
}
