/*
 * Click handler for a full-screen native ad that runs the ad screen's onBackPressed, but only when
 * its secondsLeft countdown reads exactly zero.
 */
package ads;

import android.view.View;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.FullScreenNativeAd;

public class FullScreenBackClickListener
  implements View.OnClickListener
{
  public final FullScreenNativeAd ad;
  
  public FullScreenBackClickListener(FullScreenNativeAd ad)
  {
    this.ad = ad;
  }
  
  @Override
  public void onClick(View view)
  {
    // Any other value, including a negative one, makes the click do nothing.
    if (this.ad.secondsLeft == 0) {
      this.ad.onBackPressed();
    }
  }
}
