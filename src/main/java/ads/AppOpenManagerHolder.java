/*
 * App-open ad callback that only stores the AppOpenManager passed to its constructor in a public
 * final field.
 */
package ads;

import admob.AppOpenCallback;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.AppOpenManager;

public class AppOpenManagerHolder
  extends AppOpenCallback
{
  public final AppOpenManager manager;
  
  public AppOpenManagerHolder(AppOpenManager manager)
  {
    this.manager = manager;
  }
}
