/*
 * Builds the small native ad for the start activity when an ad arrives, but only while the
 * activity reports a connection. It inflates the small layout, which has no media, image, price or
 * store views, registers the headline, body, call-to-action, icon, rating and advertiser views,
 * fills them, and swaps the result into the activity's container.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.StartActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import helper.StringUtils;

import internal.NativeAdImpl;

import nativead.NativeAdContent;

public class StartNativeAdLoader
  implements NativeAdContent.OnAdLoadedListener
{
  public final StartActivity activity;
  
  public StartNativeAdLoader(StartActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onNativeAdLoaded(NativeAdContent ad)
  {
    // When offline the ad is dropped and the container keeps its current visibility and content.
    if (this.activity.isConnected())
    {
      this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
      // Inflated with no parent; the view is attached only after the container is cleared at the
      // end.
      UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_small, null);
      // Registration must come before binding, because the getters used below return these views;
      // the nested StringUtils call then binds the headline, then the body, and sets the
      // call-to-action text on the returned Button.
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));
      adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
      adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
      ((Button) StringUtils.bindBody(ad, (TextView) StringUtils.bindHeadline(ad, (TextView)adView.getHeadlineView(), adView), adView)).setText(ad.getCallToAction());
      NativeAdImpl adImpl = (NativeAdImpl)ad;
      // The icon comes from the NativeAdImpl cast; a null icon collapses its view.
      if (adImpl.icon == null) {
        adView.getIconView().setVisibility(View.GONE);
      } else {
        StringUtils.bindIcon((ImageView)adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
      }
      // A missing rating or advertiser uses INVISIBLE, so the row keeps its space in the small
      // layout.
      if (ad.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
        StringUtils.bindStarRating(ad, (RatingBar)adView.getStarRatingView(), adView, View.VISIBLE);
      }
      if (ad.getAdvertiser() == null)
      {
        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      }
      else
      {
        ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(View.VISIBLE);
      }
      // The ad is attached after the views are filled, and clearing the container makes a later
      // load replace the earlier ad.
      adView.setNativeAd(ad);
      this.activity.nativeAdContainer.removeAllViews();
      this.activity.nativeAdContainer.addView(adView);
    }
  }
}
