/*
 * Builds the large native ad on the thank-you activity when an ad arrives, if the device has an
 * active network that is connected or connecting. The view is built like the main screen's large
 * ad, but a missing price or store keeps its space, a missing rating collapses, and the advertiser
 * row is hidden.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import admob.AdVideoController;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.ThankyouActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import helper.StringUtils;

import internal.NativeAdImpl;

import nativead.NativeAdContent;

public class ThankyouNativeAdLoader
  implements NativeAdContent.OnAdLoadedListener
{
  public final ThankyouActivity activity;
  
  public ThankyouNativeAdLoader(ThankyouActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onNativeAdLoaded(NativeAdContent ad)
  {
    // getActiveNetworkInfo returns null when there is no default network; that case counts as
    // offline, and the ad is dropped without changing any view.
    NetworkInfo activeNetworkInfo = ((ConnectivityManager)this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnectedOrConnecting()))
    {
      this.activity.adPlaceholderView.setVisibility(View.GONE);
      this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
      // Inflated with no parent; the view is attached only at the end, after the container is
      // cleared.
      UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_big, null);
      AdVideoController videoController = ad.getVideoController();
      videoController.setVideoCallbacks(new ThankyouAdLoadCallback(this.activity));
      MediaView mediaView = adView.findViewById(R.id.ad_media);
      ImageView imageView = adView.findViewById(R.id.ad_image);
      // Exactly one media view is registered: video ads use the MediaView, all others the
      // ImageView, and the unused one is hidden.
      if (videoController.hasVideo())
      {
        adView.setMediaView(mediaView);
        imageView.setVisibility(View.GONE);
      }
      else
      {
        adView.setImageView(imageView);
        mediaView.setVisibility(View.GONE);
        try
        {
          // Shows the first image; an empty list, a null entry or any other exception leaves the
          // ImageView blank instead of stopping the binding.
          imageView.setImageDrawable(((NativeAdImpl)ad).images.get(0).getDrawable());
        }
        catch (Exception ignored) {}
      }
      // These registrations must come first, because the getters below return the views set here;
      // the nested StringUtils call then binds the headline, then the body, and sets the
      // call-to-action text on the returned Button.
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));
      adView.setPriceView(adView.findViewById(R.id.ad_price));
      adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
      adView.setStoreView(adView.findViewById(R.id.ad_store));
      adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
      ((Button) StringUtils.bindBody(ad, (TextView) StringUtils.bindHeadline(ad, (TextView)adView.getHeadlineView(), adView), adView)).setText(ad.getCallToAction());
      NativeAdImpl adImpl = (NativeAdImpl)ad;
      // A null icon collapses its view; otherwise the drawable goes to StringUtils.bindIcon with
      // View.VISIBLE.
      if (adImpl.icon == null) {
        adView.getIconView().setVisibility(View.GONE);
      } else {
        StringUtils.bindIcon((ImageView)adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
      }
      // A missing price or store uses INVISIBLE, so the layout keeps the row's space.
      if (ad.getPrice() == null)
      {
        adView.getPriceView().setVisibility(View.INVISIBLE);
      }
      else
      {
        adView.getPriceView().setVisibility(View.VISIBLE);
        ((TextView)adView.getPriceView()).setText(ad.getPrice());
      }
      if (ad.getStore() == null)
      {
        adView.getStoreView().setVisibility(View.INVISIBLE);
      }
      else
      {
        adView.getStoreView().setVisibility(View.VISIBLE);
        ((TextView)adView.getStoreView()).setText(ad.getStore());
      }
      // A missing rating uses GONE, which removes its space.
      if (ad.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(View.GONE);
      } else {
        StringUtils.bindStarRating(ad, (RatingBar)adView.getStarRatingView(), adView, View.VISIBLE);
      }
      if (ad.getAdvertiser() != null) {
        ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
      }
      // The advertiser line is never shown on this screen.
      adView.getAdvertiserView().setVisibility(View.GONE);
      // The ad is attached after every view is filled, and clearing the container makes a later
      // load replace the earlier ad.
      adView.setNativeAd(ad);
      this.activity.nativeAdContainer.removeAllViews();
      this.activity.nativeAdContainer.addView(adView);
    }
  }
}
