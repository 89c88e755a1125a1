/*
 * Inflates the small native ad layout and registers each asset view with the UnifiedNativeAdView.
 * Headline, body and call to action are filled through StringUtils' chained binders; icon, rating
 * and advertiser are set by whether the ad carries them. The ad is attached to the view, and only
 * then are the container's children replaced, so the container holds one ad view at a time.
 */
package listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.DisclaimerActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import helper.StringUtils;

import internal.NativeAdImpl;

import nativead.NativeAdContent;

/**
 * Fills the small native ad layout into the disclaimer screen's container, as
 * ads.StartNativeAdLoader does for the start screen; the disclaimer binds whenever an ad loads.
 */
public class NativeAdLoadedListener implements NativeAdContent.OnAdLoadedListener {
    public final DisclaimerActivity activity;

    public NativeAdLoadedListener(DisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAdContent ad) {
        this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Inflated with no parent; the container supplies layout params when the view is added
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content_admob_native_small, null);
        // These setters must run before the binders, because bindHeadline and bindBody find the
        // body and call-to-action views through the adView getters. The chain reads inside out:
        // the headline is set, the body view is returned and set, and the call-to-action view is
        // returned and gets its text.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((Button) StringUtils.bindBody(ad, (TextView) StringUtils.bindHeadline(ad, (TextView) adView.getHeadlineView(), adView), adView)).setText(ad.getCallToAction());
        // The icon is read from the NativeAdImpl field, so this cast requires every ad arriving
        // here to be a NativeAdImpl, or it throws ClassCastException.
        NativeAdImpl adImpl = (NativeAdImpl) ad;
        // A missing icon removes its view; a missing rating or advertiser only hides it.
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            StringUtils.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StringUtils.bindStarRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Runs after every asset view is filled and registered, and before the view is placed in
        // the container.
        adView.setNativeAd(ad);
        this.activity.nativeAdContainer.removeAllViews();
        this.activity.nativeAdContainer.addView(adView);
    }
}
