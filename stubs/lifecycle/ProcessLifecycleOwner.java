// Stand-in for the Lifecycle library's ProcessLifecycleOwner: the lifecycle of the whole app.
// ON_START when one of its activities is started after none was; ON_STOP, posted to the main
// thread so that the stopping activity's own callbacks have all run, when none is left started.
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static ProcessLifecycleOwner sInstance;

    public final Lifecycle mRegistry = new Lifecycle(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int started;
    private boolean stopSent = true;

    /** A fresh owner following the activities of this application only. */
    public static void attach(Application app) {
        sInstance = new ProcessLifecycleOwner();
        app.registerActivityLifecycleCallbacks(sInstance);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1 && stopSent) {
            stopSent = false;
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            handler.post(() -> {
                if (started == 0 && !stopSent) {
                    stopSent = true;
                    mRegistry.dispatch(Lifecycle.Event.ON_STOP);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
