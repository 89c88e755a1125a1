package helper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import nativead.NativeAdContent;

/**
 * Binds native ad assets into the views of a native ad layout.
 */
public class StringUtils {
    /** Sets the headline and returns the body view, the next one to bind. */
    public static View bindHeadline(NativeAdContent ad, TextView view, UnifiedNativeAdView adView) {
        view.setText(ad.getHeadline());
        return adView.getBodyView();
    }

    /** Sets the body and returns the call-to-action view, the next one to bind. */
    public static View bindBody(NativeAdContent ad, TextView view, UnifiedNativeAdView adView) {
        view.setText(ad.getBody());
        return adView.getCallToActionView();
    }

    public static void bindIcon(ImageView view, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        view.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    public static void bindStarRating(NativeAdContent ad, RatingBar view, UnifiedNativeAdView adView, int visibility) {
        view.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
