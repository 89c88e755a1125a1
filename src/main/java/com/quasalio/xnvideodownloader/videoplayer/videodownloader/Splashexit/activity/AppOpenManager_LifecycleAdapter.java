package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that forwards ON_STOP to {@link AppOpenManager#onAppBackgrounded()}.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  /**
   * Dispatches process lifecycle events to AppOpenManager; only ON_STOP is handled and all other
   * events are ignored.
   */
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // When onAny is true nothing is called for any event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (hasLogger) {
        // Only call once per logger
        // Bit 1 marks onAppBackgrounded as called for this logger, so a repeated dispatch with the
        // same logger is dropped.
        boolean alreadyCalled = !logger.approveCall("onAppBackgrounded", 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onAppBackgrounded();
    }
  }
}
