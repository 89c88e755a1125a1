/*
 * Drives the real screens on Robolectric against the test AdNetwork, queueing ads before an
 * activity opens. It checks which asset views each screen shows, hides or removes, and whether a
 * queued interstitial is shown on the way onward. It also checks that closing the interstitial
 * loads the next one and clears AdState.showingAd. Removing the active network info shows which
 * screens leave their containers empty without a connection.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import admob.AdNetwork;
import admob.AdVideoController;
import c4.n_2;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.MainActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.SplashActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.StartActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.ThankyouActivity;
import internal.NativeAdImpl;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AdState;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * The View visibility values as plain numbers, to compare with getVisibility().
     */
    static final int GONE = 8, INVISIBLE = 4, VISIBLE = 0;

    /**
     * AdNetwork and AdState are static, so without this reset one test's queued ads and flags
     * would carry into the next.
     */
    @Before
    public void reset() {
        AdNetwork.reset();
        AdState.showingAd = AdState.interstitialShown = false;
    }

    /**
     * setup() takes the activity through create, start and resume, so onCreate's ad loads have run
     * before the views are inspected.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void disclaimerBindsTheSmallAdWhenOneLoads() {
        NativeAdImpl ad = new NativeAdImpl();
        ad.headline = "Hi";
        AdNetwork.queueNativeAd(ad);
        DisclaimerActivity a = open(DisclaimerActivity.class);
        // The ad carries only a headline: the missing icon is removed (GONE), while the missing
        // rating and advertiser are only hidden (INVISIBLE).
        assertEquals("Hi", text(a, R.id.ad_headline));
        assertEquals(GONE, shown(a, R.id.ad_app_icon));
        assertEquals(INVISIBLE, shown(a, R.id.ad_stars));
        assertEquals(INVISIBLE, shown(a, R.id.ad_advertiser));
        // One ad was queued and the first screen took it, so a second disclaimer binds nothing.
        assertEquals(0, open(DisclaimerActivity.class).nativeAdContainer.getChildCount());
    }

    @Test
    public void disclaimerNextOpensTheBrowserShowingALoadedInterstitial() {
        // Runs once without and once with a queued interstitial. Next must open LMvdActivity and
        // finish the disclaimer both times, and show the ad only when one was queued.
        for (boolean fill : new boolean[] {false, true}) {
            if (fill) AdNetwork.queueInterstitial();
            DisclaimerActivity a = open(DisclaimerActivity.class);
            a.findViewById(R.id.ll_next).performClick();
            assertEquals(LMvdActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(fill, AdState.interstitialShown);
            assertTrue(a.isFinishing());
            if (fill) { // closing the shown ad loads the next one and clears showingAd
                // Set by hand so that the check after dismiss proves the close path cleared it.
                // The newly queued interstitial is the one the reload picks up.
                AdState.showingAd = true;
                AdNetwork.queueInterstitial();
                a.interstitialAd.dismiss();
                // Runs the work that dismiss posted to the main looper before checking the flag
                // and the reload.
                shadowOf(getMainLooper()).idle();
                assertFalse(AdState.showingAd);
                assertTrue(a.interstitialAd.a());
            }
        }
    }

    @Test
    public void thankyouBindsTheBigAdOnlyWithAConnection() {
        NativeAdImpl ad = new NativeAdImpl();
        ad.advertiser = "Shop";
        ad.icon = new NativeAdImpl.Image(new ColorDrawable(1));
        ad.images.add(new NativeAdImpl.Image(new ColorDrawable(2)));
        AdNetwork.queueNativeAd(ad);
        // The second ad is left for the offline screen below. Its empty container then shows the
        // ad was withheld for lack of a connection, not for lack of an ad.
        AdNetwork.queueNativeAd(ad);
        ThankyouActivity a = open(ThankyouActivity.class);
        assertEquals(GONE, a.adPlaceholderView.getVisibility());
        assertSame(ad.icon.drawable, ((ImageView) a.findViewById(R.id.ad_app_icon)).getDrawable());
        assertSame(ad.images.get(0).drawable, ((ImageView) a.findViewById(R.id.ad_image)).getDrawable());
        // Compare the main screen test below, where an ad with a video controller shows the media
        // view and removes the image view.
        assertEquals(GONE, shown(a, R.id.ad_media));
        assertEquals(GONE, shown(a, R.id.ad_advertiser));
        assertEquals(INVISIBLE, shown(a, R.id.ad_price));
        assertEquals(INVISIBLE, shown(a, R.id.ad_store));
        assertEquals(GONE, shown(a, R.id.ad_stars));

        // With no active network info, screens opened from here on see no connection.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ThankyouActivity off = open(ThankyouActivity.class);
        assertEquals(0, off.nativeAdContainer.getChildCount());
        assertEquals(VISIBLE, off.adPlaceholderView.getVisibility());
    }

    @Test
    public void disclaimerAndThankyouOpenWhenTheAdLoaderCannotBeBuilt() {
        // Makes building the ad loader fail. Both screens must still open, and the thankyou screen
        // keeps its placeholder visible.
        AdNetwork.serviceDown = true;
        assertFalse(open(DisclaimerActivity.class).isFinishing());
        assertEquals(VISIBLE, open(ThankyouActivity.class).adPlaceholderView.getVisibility());
    }

    @Test
    public void mainAndStartBindTheirAdsOnlyWithAConnection() {
        NativeAdImpl ad = new NativeAdImpl();
        // With this video controller the big layout shows the media view and removes the image
        // view; price and advertiser are absent, so they are removed or hidden.
        ad.videoController = new AdVideoController(true);
        AdNetwork.queueNativeAd(ad);
        MainActivity main = open(MainActivity.class);
        assertEquals(GONE, main.adLoadingView.getVisibility());
        assertEquals(GONE, main.adPlaceholderView.getVisibility());
        assertEquals(VISIBLE, shown(main, R.id.ad_media));
        assertEquals(GONE, shown(main, R.id.ad_image));
        assertEquals(GONE, shown(main, R.id.ad_price));
        assertEquals(INVISIBLE, shown(main, R.id.ad_advertiser));
        AdNetwork.queueNativeAd(ad);
        StartActivity start = open(StartActivity.class);
        assertEquals(1, start.nativeAdContainer.getChildCount());
        // The start screen binds the small layout, which has no media view at all.
        assertNull(start.findViewById(R.id.ad_media));
        // The third queued ad goes to a start screen opened offline, which must leave its
        // container empty.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdNetwork.queueNativeAd(ad);
        assertEquals(0, open(StartActivity.class).nativeAdContainer.getChildCount());
    }

    @Test
    public void splashAndMainShowALoadedInterstitialAndLoadTheNextOnClose() {
        AdNetwork.queueInterstitial();
        SplashActivity splash = open(SplashActivity.class);
        // Splash shows the interstitial only when its delayed runnable fires, so the looper is
        // advanced by exactly SPLASH_MILLIS.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        closeAndReload(splash.interstitialAd);
        AdNetwork.queueInterstitial();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn_next).performClick();
        closeAndReload(main.interstitialAd);
    }

    /**
     * The ad must already have been shown, with showingAd set. Closing it with another
     * interstitial queued must clear the flag and leave ad.a() true.
     */
    static void closeAndReload(n_2 ad) {
        assertTrue(AdState.showingAd);
        AdNetwork.queueInterstitial();
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertFalse(AdState.showingAd);
        assertTrue(ad.a());
    }
}
