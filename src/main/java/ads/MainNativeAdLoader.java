/*
 * Builds the large native ad for the main activity when an ad arrives, but only while the activity
 * reports a connection. It hides the loading and placeholder views, inflates a new
 * UnifiedNativeAdView, picks video or a still image, registers and fills each asset view with a
 * fallback for missing fields, and swaps the result into the activity's container. The ad is cast
 * to NativeAdImpl for its icon and images, so the loader relies on receiving that implementation.
 */
package ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import admob.AdVideoController;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.MainActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import helper.StringUtils;

import internal.NativeAdImpl;

import nativead.NativeAdContent;

public class MainNativeAdLoader
  implements NativeAdContent.OnAdLoadedListener
{
  public final MainActivity activity;
  
  public MainNativeAdLoader(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onNativeAdLoaded(NativeAdContent ad)
  {
    // When offline the ad is dropped and none of the views below change.
    if (this.activity.isConnected())
    {
      this.activity.adLoadingView.setVisibility(View.GONE);
      this.activity.adPlaceholderView.setVisibility(View.GONE);
      this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
      // Inflated with no parent; the view is attached only at the end, after the container is
      // cleared.
      UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_big, null);
      AdVideoController videoController = ad.getVideoController();
      videoController.setVideoCallbacks(new MainAdLoadCallback(this.activity));
      MediaView mediaView = adView.findViewById(R.id.ad_media);
      ImageView imageView = adView.findViewById(R.id.ad_image);
      // Exactly one media view is registered and the other hidden: video ads use the MediaView,
      // all others the ImageView.
      if (videoController.hasVideo())
      {
        adView.setMediaView(mediaView);
        imageView.setVisibility(View.GONE);
      }
      else
      {
        adView.setImageView(imageView);
        mediaView.setVisibility(View.GONE);
        try {
          // Shows the first image; an empty list, a null entry or any other exception leaves the
          // ImageView blank instead of stopping the binding.
          imageView.setImageDrawable(((NativeAdImpl)ad).images.get(0).getDrawable());
        } catch (Exception ignored) {}
      }
      // These registrations must come first, because the getters below return the views set here;
      // the nested StringUtils call that follows binds the headline, then the body, and puts the
      // call-to-action text on the Button it returns.
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));
      adView.setPriceView(adView.findViewById(R.id.ad_price));
      adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
      adView.setStoreView(adView.findViewById(R.id.ad_store));
      adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
      ((Button) StringUtils.bindBody(ad, (TextView) StringUtils.bindHeadline(ad, (TextView)adView.getHeadlineView(), adView), adView)).setText(ad.getCallToAction());
      // A null icon collapses the icon view; otherwise the drawable is passed to
      // StringUtils.bindIcon with View.VISIBLE.
      NativeAdImpl adImpl = (NativeAdImpl)ad;
      if (adImpl.icon == null) {
        adView.getIconView().setVisibility(View.GONE);
      } else {
        StringUtils.bindIcon((ImageView)adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
      }
      // A missing price or store uses GONE, so those rows give up their space.
      if (ad.getPrice() == null) {
        adView.getPriceView().setVisibility(View.GONE);
      } else {
        adView.getPriceView().setVisibility(View.VISIBLE);
        ((TextView)adView.getPriceView()).setText(ad.getPrice());
      }
      if (ad.getStore() == null) {
        adView.getStoreView().setVisibility(View.GONE);
      } else {
        adView.getStoreView().setVisibility(View.VISIBLE);
        ((TextView)adView.getStoreView()).setText(ad.getStore());
      }
      // A missing rating or advertiser only hides its view (INVISIBLE), so the space stays.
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
      // The ad is attached only after every asset view is registered and filled.
      adView.setNativeAd(ad);
      // Clearing first makes a later load replace the previous ad instead of stacking a second
      // view.
      this.activity.nativeAdContainer.removeAllViews();
      this.activity.nativeAdContainer.addView(adView);
    }
  }
}
