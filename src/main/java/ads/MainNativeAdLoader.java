package ads;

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

/**
 * Fills the large native ad layout and shows it in the main screen container, hiding the loading
 * and placeholder views.
 */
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
    // With no connection the loaded ad is dropped and nothing on screen changes.
    if (this.activity.isConnected())
    {
      // 8 is View.GONE and 0 is View.VISIBLE.
      this.activity.adLoadingView.setVisibility(8);
      this.activity.adPlaceholderView.setVisibility(8);
      this.activity.nativeAdContainer.setVisibility(0);
      // Inflated without a parent; it is attached to the container at the end.
      UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_big, null);
      AdVideoController videoController = ad.getVideoController();
      videoController.setVideoCallbacks(new MainAdLoadCallback(this.activity));
      MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
      ImageView imageView = (ImageView)adView.findViewById(R.id.ad_image);
      // Video ads use the media view and hide the image; other ads use the first image instead.
      if (videoController.hasVideo())
      {
        adView.setMediaView(mediaView);
        imageView.setVisibility(8);
      }
      else
      {
        adView.setImageView(imageView);
        mediaView.setVisibility(8);
        // Any exception while reading the first image, such as an empty list, is ignored and the
        // image stays blank.
        try {
          imageView.setImageDrawable(((NativeAdImpl)ad).images.get(0).getDrawable());
        } catch (Exception ignored) {}
      }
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
      // A missing icon, price or store removes its view with GONE.
      if (adImpl.icon == null) {
        adView.getIconView().setVisibility(8);
      } else {
        StringUtils.bindIcon((ImageView)adView.getIconView(), adImpl.icon.drawable, adView, 0);
      }
      if (ad.getPrice() == null) {
        adView.getPriceView().setVisibility(8);
      } else {
        adView.getPriceView().setVisibility(0);
        ((TextView)adView.getPriceView()).setText(ad.getPrice());
      }
      if (ad.getStore() == null) {
        adView.getStoreView().setVisibility(8);
      } else {
        adView.getStoreView().setVisibility(0);
        ((TextView)adView.getStoreView()).setText(ad.getStore());
      }
      // A missing rating or advertiser only hides its view (4 is View.INVISIBLE), so the space
      // stays.
      if (ad.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(4);
      } else {
        StringUtils.bindStarRating(ad, (RatingBar)adView.getStarRatingView(), adView, 0);
      }
      if (ad.getAdvertiser() == null)
      {
        adView.getAdvertiserView().setVisibility(4);
      }
      else
      {
        ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(0);
      }
      adView.setNativeAd(ad);
      // Clears earlier ads so only this one is shown.
      this.activity.nativeAdContainer.removeAllViews();
      this.activity.nativeAdContainer.addView(adView);
    }
  }
}
