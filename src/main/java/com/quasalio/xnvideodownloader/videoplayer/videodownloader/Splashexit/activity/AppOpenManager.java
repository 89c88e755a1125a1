/*
 * Shows an app open ad when the app comes back to the foreground. The constructor registers this
 * object for per-activity callbacks and for the process lifecycle, then starts the first ad load;
 * its callback stores the loaded ad in appOpenAd. The process ON_STOP handler sets inBackground,
 * and the create, pause, stop, state-save and destroy activity callbacks clear it.
 * onActivityResumed shows the stored ad only while the flag is set, the activity's simple class
 * name is not excluded and ApiConfig.suppressAppOpenAd is false. When no ad can be shown at that
 * point, it calls loadAd to request one.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import ads.AdRequest;
import ads.LoadAdError;

import adsinternal.AppOpenAdImpl;

import adsutil.AdLog;

import api.ApiConfig;

import appopen.AppOpenAd;

import ads.AppOpenManagerHolder;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.LMvdApp;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import dynamic.ObjectWrapper;

import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Checked before showing so a second ad is not started; this class only reads it.
     */
    public static boolean isAdShowing = false;
    /**
     * Holds simple class names, as returned by getSimpleName, of activities on which the resume
     * check never shows an ad.
     */
    public static ArrayList<String> excludedActivities = new ArrayList();

    /**
     * Static, yet assigned by each constructor call, so the last manager built decides which
     * application is used.
     */
    public static LMvdApp app;
    /**
     * Set only by a load callback; while it is non-null, loadAd makes no new request.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * The last activity started or resumed; it is cleared when any activity is destroyed, not only
     * its own.
     */
    public Activity currentActivity;

    /**
     * True only between the process ON_STOP and the next activity create, pause, stop, state-save
     * or destroy callback.
     */
    public boolean inBackground = false;

    public AppOpenManager() {
        this.app = LMvdApp.getInstance();
        this.app.registerActivityLifecycleCallbacks(this);
        // Process ON_STOP reaches onAppBackgrounded through this observer registration, not
        // through the activity callbacks registered above.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: " + loadAdError.message);
            }

            @Override
            public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;
                Log.e("AppOpenManager", "onAppOpenAdLoaded: ");
            }
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        // Loading starts at construction, so an ad can be ready before the first return from
        // background; the ad unit id comes from a string resource.
        AppOpenAd.load(this.app, this.app.getResources().getString(R.string.AdMobAppOpnAds), request, 1, this.loadCallback);
    }

    /** Requests a new app open ad unless one is already loaded. */
    public void loadAd() {
        // The early return keeps a loaded ad from being replaced; a failed load leaves appOpenAd
        // null, so the next call retries.
        if (appOpenAd != null) return;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("AppOpenManager", "onAppOpenAdFailedToLoad: " + loadAdError.message);
            }

            @Override
            public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;
                Log.e("AppOpenManager", "onAppOpenAdLoaded: ");
            }
        };
        AdRequest request = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(this.app, this.app.getResources().getString(R.string.AdMobAppOpnAds), request, 1, this.loadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.e("AppOpenManager", "onActivityCreated: " + activity.getClass().getSimpleName());
        inBackground = false;

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        Log.e("AppOpenManager", "onActivityStarted: " + activity.getClass().getSimpleName());

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.e("AppOpenManager", "onActivityResumed: " + activity.getClass().getSimpleName());

        // Show the ad (if available) when the app moves to foreground.

        if (inBackground && !excludedActivities.contains(currentActivity.getClass().getSimpleName()) && !ApiConfig.suppressAppOpenAd) {
            // Falls through to loadAd when an ad is already showing or none is loaded; with an ad
            // loaded, loadAd returns at once.
            if (!isAdShowing && appOpenAd != null) {
                Log.e("AppOpenManager", "Will show ad.");

                AppOpenManagerHolder fullScreenContentCallback =
                        new AppOpenManagerHolder(this);

                AppOpenAd ad = appOpenAd;
                Activity activity1 = currentActivity;
                // The cast exposes the callback wrapper, so the full screen callback is attached
                // before show is called on the remote ad with the activity wrapped in an
                // ObjectWrapper.
                AppOpenAdImpl adImpl = (AppOpenAdImpl) ad;
                adImpl.callbackWrapper.contentCallback = fullScreenContentCallback;
                try {
                    adImpl.remoteAd.show(new ObjectWrapper<>(activity1), adImpl.callbackWrapper);
                } catch (RemoteException e) {
                    AdLog.logWarning("#007 Could not call remote method.", e);
                }

            } else {
                Log.e("AppOpenManager", "Can not show ad.");
                loadAd();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("AppOpenManager", "onActivityPaused: " + activity.getClass().getSimpleName());
        inBackground = false;

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("AppOpenManager", "onActivityStopped: " + activity.getClass().getSimpleName());
        inBackground = false;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.e("AppOpenManager", "onActivitySaveInstanceState: " + activity.getClass().getSimpleName());
        inBackground = false;

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
        Log.e("AppOpenManager", "onActivityDestroyed: " + activity.getClass().getSimpleName());
        inBackground = false;

    }

    /**
     * Fires for the whole process rather than for one activity, and only marks the flag; the ad
     * itself waits for the next onActivityResumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        inBackground = true;
        Log.e("AppOpenManager", "App in background");
    }


}
