/*
 * Tests when the app-open ad manager shows an ad under Robolectric. One test drives a real
 * activity through background-and-return cycles and checks each condition that blocks the show.
 * The other calls the lifecycle adapter directly. The queued ad, the excluded activities, the
 * suppress flag and the showing flag are all static, so clear() resets them after every test.
 * comeBack() pauses and stops the activity, advances the main looper past the delayed ON_STOP,
 * then restarts and resumes it, and that sequence is what the manager sees as the app returning.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.RemoteException;

import ads.AppOpenManagerHolder;
import adsinternal.AppOpenAdImpl;
import androidx.lifecycle.*;
import api.ApiConfig;
import appopen.AppOpenAd;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.LMvdActivity;
import dynamic.ObjectWrapper;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Queued into AppOpenAd before the activity starts; its remoteAd records the activity it was
     * shown on, which the assertions read.
     */
    private final AppOpenAdImpl ad = new AppOpenAdImpl();

    @After
    public void clear() {
        AppOpenAd.reset();
        AppOpenManager.excludedActivities.clear();
        ApiConfig.suppressAppOpenAd = false;
        AppOpenManager.isAdShowing = false;
    }

    private static void comeBack(ActivityController<?> c) {
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // ON_STOP comes 700 ms after the pause
        c.restart().resume(); // restart() starts it too
    }

    @Test
    public void showsTheLoadedAdWhenTheAppComesBackUnlessExcludedSuppressedOrShowing() {
        // Android creates the manifest's providers before LMvdApp.onCreate; Robolectric does not
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenAd.queue(ad);
        ActivityController<LMvdActivity> c = Robolectric.buildActivity(LMvdActivity.class).setup();
        comeBack(c); // none loaded: loads the queued ad
        // Exclusion matches the activity's simple class name, so this return must not show the ad.
        AppOpenManager.excludedActivities.add("LMvdActivity");
        comeBack(c);
        AppOpenManager.excludedActivities.clear();
        // The global suppress flag blocks this return.
        ApiConfig.suppressAppOpenAd = true;
        comeBack(c);
        ApiConfig.suppressAppOpenAd = false;
        // While an ad is already marked as showing, a return shows no second one.
        AppOpenManager.isAdShowing = true;
        comeBack(c);
        AppOpenManager.isAdShowing = false;
        // Three blocked returns have passed and nothing has been shown yet.
        assertNull(ad.remoteAd.shownOn);
        comeBack(c);
        // The fifth return shows the ad on the resumed activity and registers the manager's holder
        // as the content callback.
        assertSame(c.get(), ad.remoteAd.shownOn);
        assertTrue(ad.callbackWrapper.contentCallback instanceof AppOpenManagerHolder);
        // A remote ad whose show fails, so the next return takes the error path.
        ad.remoteAd = new AppOpenAdImpl.RemoteAd() {
            @Override
            public void show(ObjectWrapper<Activity> a, AppOpenAdImpl.CallbackWrapper w) throws RemoteException {
                throw new RemoteException();
            }
        };
        comeBack(c);
        // The RemoteException is caught and logged under tag "Ads" rather than thrown out of the
        // lifecycle callback.
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void adapterBackgroundsOnceAnOnStopPerLogger() {
        AppOpenManager m = new AppOpenManager();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(m);
        MethodCallsLogger logger = new MethodCallsLogger();
        // ON_START does not touch inBackground.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        // With the onAny flag set to true, only any-event methods run, so the ON_STOP method is
        // skipped.
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, true, logger);
        assertFalse(m.inBackground);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, logger);
        assertTrue(m.inBackground);
        m.inBackground = false;
        // The same logger has already recorded this method for ON_STOP, so it is not called a
        // second time and the reset flag stays false.
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, logger);
        assertFalse(m.inBackground);
        // With no logger there is no de-duplication, and the method runs again.
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertTrue(m.inBackground);
    }
}
