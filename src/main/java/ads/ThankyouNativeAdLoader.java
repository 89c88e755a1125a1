package ads;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

/**
 * Binds the large native ad for the thank you screen, checking connectivity directly instead of
 * through the activity.
 */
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
    // Null network info means there is no active network, so the ad is not shown.
    NetworkInfo activeNetworkInfo = ((ConnectivityManager)this.activity.getSystemService("connectivity")).getActiveNetworkInfo();
    if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnectedOrConnecting()))
    {
      // 8 is View.GONE and 0 is View.VISIBLE.
      this.activity.adPlaceholderView.setVisibility(8);
      this.activity.nativeAdContainer.setVisibility(0);
      UnifiedNativeAdView adView = (UnifiedNativeAdView)this.activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_big, null);
      AdVideoController videoController = ad.getVideoController();
      videoController.setVideoCallbacks(new ThankyouAdLoadCallback(this.activity));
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
        try
        {
          // Any exception while reading the first image, such as an empty list, is ignored and the
          // image stays blank.
          imageView.setImageDrawable(((NativeAdImpl)ad).images.get(0).getDrawable());
        }
        catch (Exception ignored) {}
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
      if (adImpl.icon == null) {
        adView.getIconView().setVisibility(8);
      } else {
        StringUtils.bindIcon((ImageView)adView.getIconView(), adImpl.icon.drawable, adView, 0);
      }
      // Here a missing price or store keeps its space (INVISIBLE), while a missing rating is
      // removed (GONE), the reverse of the main screen.
      if (ad.getPrice() == null)
      {
        adView.getPriceView().setVisibility(4);
      }
      else
      {
        adView.getPriceView().setVisibility(0);
        ((TextView)adView.getPriceView()).setText(ad.getPrice());
      }
      if (ad.getStore() == null)
      {
        adView.getStoreView().setVisibility(4);
      }
      else
      {
        adView.getStoreView().setVisibility(0);
        ((TextView)adView.getStoreView()).setText(ad.getStore());
      }
      if (ad.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(8);
      } else {
        StringUtils.bindStarRating(ad, (RatingBar)adView.getStarRatingView(), adView, 0);
      }
      // The text is still set when present, even though the view is hidden just below.
      if (ad.getAdvertiser() != null) {
        ((TextView)adView.getAdvertiserView()).setText(ad.getAdvertiser());
      }
      // The advertiser line is never shown on this screen.
      adView.getAdvertiserView().setVisibility(8);
      adView.setNativeAd(ad);
      // Clears earlier ads so only this one is shown.
      this.activity.nativeAdContainer.removeAllViews();
      this.activity.nativeAdContainer.addView(adView);
    }
  }
}
