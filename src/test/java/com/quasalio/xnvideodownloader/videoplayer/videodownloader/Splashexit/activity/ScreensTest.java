/*
 * Walks the Splashexit screens under Robolectric and checks which activity each click, back press
 * or timer starts. Every check reads the shadow's queue of started intents, and each read consumes
 * one intent. The tests cover the launcher chain, the rate button, the exit screen's grid and
 * rating dialog, the thank-you screen, the privacy WebView and the full-screen ad's close
 * countdown.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.DisclaimerActivity;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import config.AppConstants;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preferences.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup() runs the activity through create, start, resume and visible before it is returned.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Clicks the view and returns the intent of the activity that the click started. */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Returns null when the click started nothing; the intent is removed from the queue, so a
        // second call returns the next intent or null.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertOpens(Class<?> type, Intent intent) {
        // Compares only the component's class name, and throws if the intent is null.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void appRunsFromTheLauncherOn() {
        SplashActivity splash = open(SplashActivity.class);
        // Before the splash delay has passed, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the looper by exactly SPLASH_MILLIS fires the delayed start of StartActivity
        // and finishes the splash.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        assertOpens(StartActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        StartActivity start = open(StartActivity.class);
        assertOpens(WebActivity.class, click(start, R.id.btn_privacy));
        assertOpens(MainActivity.class, click(start, R.id.btn_start));
        MainActivity main = open(MainActivity.class);
        assertOpens(DisclaimerActivity.class, click(main, R.id.btn_next));
        // Back on the main screen leads to the exit screen.
        main.onBackPressed();
        assertOpens(BackActivity.class, shadowOf(main).getNextStartedActivity());
        DisclaimerActivity disclaimer = open(DisclaimerActivity.class);
        disclaimer.findViewById(R.id.iv_back).performClick();
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void rateOpensTheSelectedAppsLink() {
        StartActivity.appLinks.clear();
        StartActivity.appLinks.addAll(Arrays.asList("https://a.example/1", "https://a.example/2"));
        MainActivity main = open(MainActivity.class);
        // Index 1 selects the second link, which the rate intent must carry.
        main.selectedAppIndex = 1;
        Intent view = click(main, R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://a.example/2", view.getDataString());
        // From here on, startActivity fails when no activity resolves the intent, so the rate
        // button falls back to its toast.
        shadowOf(getApplication()).checkActivities(true);
        main.findViewById(R.id.btn_rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    static int shownRes(Dialog d, int id) {
        // Returns the resource id the shown drawable was created from, which tells the test which
        // face image is displayed.
        return shadowOf(((ImageView) d.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void exitScreenRatesAndLeadsOn() {
        // Stores a catalogue of three apps so the exit screen's grid has links l0 to l2.
        PrefsManager.getInstance(getApplication()).putString("exit_json", "{\"data\":["
                + "{\"application_name\":\"A\",\"application_link\":\"l0\",\"icon\":\"a.png\"},"
                + "{\"application_name\":\"B\",\"application_link\":\"l1\",\"icon\":\"b.png\"},"
                + "{\"application_name\":\"C\",\"application_link\":\"l2\",\"icon\":\"c.png\"}]}");
        BackActivity back = open(BackActivity.class);
        // Grid position 4 opens the second app's link and position 2 the third's, so grid
        // positions do not equal list indexes.
        back.appGrid.performItemClick(null, 4, 0);
        assertEquals("l1", shadowOf(back).getNextStartedActivity().getDataString());
        back.appGrid.performItemClick(null, 2, 0);
        assertEquals("l2", shadowOf(back).getNextStartedActivity().getDataString());

        // Back on the exit screen shows the rating dialog.
        back.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing face 3 fills faces 2 and 3, leaves 4 unfilled, shows a thank-you toast and
        // opens no store page.
        dialog.findViewById(R.id.smile_3).performClick();
        assertEquals(R.drawable.fill_2, shownRes(dialog, R.id.smile_2));
        assertEquals(R.drawable.fill_3, shownRes(dialog, R.id.smile_3));
        assertEquals(R.drawable.unfill_4, shownRes(dialog, R.id.smile_4));
        assertEquals("Thank You For given Review..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(back).getNextStartedActivity());
        // Face 4 fills up to 4 and opens this package's store page.
        dialog.findViewById(R.id.smile_4).performClick();
        assertEquals(R.drawable.fill_4, shownRes(dialog, R.id.smile_4));
        assertEquals("market://details?id=" + back.getPackageName(), shadowOf(back).getNextStartedActivity().getDataString());
        // A lower choice unfills the faces above it again.
        dialog.findViewById(R.id.smile_1).performClick();
        assertEquals(R.drawable.unfill_2, shownRes(dialog, R.id.smile_2));
        // Yes leads to the thank-you screen; after a new back press, no returns to the start
        // screen.
        dialog.findViewById(R.id.img_exit_yes).performClick();
        assertOpens(ThankyouActivity.class, shadowOf(back).getNextStartedActivity());
        back.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_exit_no).performClick();
        assertOpens(StartActivity.class, shadowOf(back).getNextStartedActivity());
    }

    @Test
    public void thankYouLeavesOnlyThroughOk() {
        ThankyouActivity thanks = open(ThankyouActivity.class);
        // The back key is consumed (true is returned) without finishing the screen.
        assertTrue(thanks.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.iv_thankyou_ok).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void privacyPageKeepsWebLinksAndHandsOthersOn() {
        WebActivity web = open(WebActivity.class);
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConstants.privacyPolicyUrl, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // An https link returns false, so the WebView loads it itself and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://a.example/terms"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // A mailto link is consumed and handed on as an ACTION_VIEW intent with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:help@a.example"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:help@a.example", mail.getDataString());
        // Back finishes the privacy page.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void fullScreenAdClosesOnlyAfterItsCountdown() throws InterruptedException {
        FullScreenNativeAd ad = open(FullScreenNativeAd.class);
        TextView close = ad.findViewById(R.id.adCancelBtn);
        // The countdown starts at five seconds.
        assertEquals("Close | 5", close.getText().toString());
        // The countdown runs on a real Timer: wait for its ticks to reach the main looper.
        for (int left = 1; left >= 0; left--) {
            for (int i = 0; i < 80 && ad.secondsLeft > left; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(left == 1 ? "Close | 1" : "Close", close.getText().toString());
            close.performClick();
            assertEquals(left == 0, ad.isFinishing());
        }
    }
}
