// Stand-in for the ads SDK's internal app open ad: its content callback holder and its remote ad,
// which here records the activity it was shown on instead of drawing an ad.
package adsinternal;

import android.app.Activity;
import android.os.RemoteException;

import admob.AppOpenCallback;

import appopen.AppOpenAd;

import dynamic.ObjectWrapper;

public class AppOpenAdImpl
  extends AppOpenAd
{
  public final CallbackWrapper callbackWrapper = new CallbackWrapper();
  public RemoteAd remoteAd = new RemoteAd();
  
  public static class CallbackWrapper
  {
    public AppOpenCallback contentCallback;
  }
  
  public static class RemoteAd
  {
    public Activity shownOn;
    
    public void show(ObjectWrapper<Activity> activity, CallbackWrapper callback)
      throws RemoteException
    {
      this.shownOn = activity.object;
    }
  }
}
