// Stand-in for the ads SDK's native ad implementation: its assets are plain fields, which a
// test sets before queueing the ad in admob.AdNetwork; a missing asset is null.
package internal;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import admob.AdVideoController;
import nativead.NativeAdContent;

public class NativeAdImpl implements NativeAdContent {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public Image icon;
    public List<Image> images = new ArrayList<>();
    public AdVideoController videoController = new AdVideoController(false);

    @Override
    public AdVideoController getVideoController() {
        return videoController;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    /** An image asset of the ad. */
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
