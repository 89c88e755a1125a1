/*
 * Keeps the single Application object in a static field so any code can reach it, and creates an
 * AppOpenManager when the process starts.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader;

import android.app.Application;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity.AppOpenManager;

/**
 * The app's Application, reachable from anywhere through getInstance().
 */
public class LMvdApp extends Application {
    public static LMvdApp instance;

    public static LMvdApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here, so getInstance() returns null until the Application's onCreate has
        // run.
        instance = this;
        new AppOpenManager();
    }
}
