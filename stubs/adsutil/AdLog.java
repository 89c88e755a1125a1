// Stand-in for the ads SDK's log utility: warnings go to the Android log.
package adsutil;

import android.util.Log;

public class AdLog
{
  public static void logWarning(String message, Throwable error)
  {
    Log.w("Ads", message, error);
  }
}
