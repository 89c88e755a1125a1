/*
 * Provides a main program that runs the Launch test class through JUnitCore instead of through a
 * test runner. It starts the catalogue server first and exits with 0 only if every test passed.
 * Launch follows the launcher intent to its first screen and advances the clock until that screen
 * starts the next one. show() builds each screen and renders its decor view to a PNG file.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import api.ApiConfig;

import catalogue.CatalogueServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the manifest's Application and provider, then its launcher
 * activity, the main looper run until the launcher has opened its next screen. Each screen shown is
 * written to target/screen-N-Name.png. The catalogue stand-in serves the app list.
 * Run with: mvn test-compile exec:exec@start
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        // Started and assigned before the run, so the screens that fetch the catalogue find the
        // server.
        ApiConfig.baseUrl = CatalogueServer.start(0);
        Result result = new JUnitCore().run(Launch.class);
        // Failure traces go to stderr, since no test report is written.
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        /**
         * Numbers the saved images, one per shown screen.
         */
        int screens;

        @Test
        public void launch() throws Exception {
            // The manifest's provider, which Android creates before any activity
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity launched = show(launcher);
            Intent next;
            // Advances the main looper 100 ms per pass until the launched activity starts another
            // one.
            while ((next = shadowOf(launched).getNextStartedActivity()) == null) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            show(next);
        }

        Activity show(Intent intent) throws Exception {
            // The class comes from the intent's component; asSubclass throws ClassCastException if
            // it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work posted during setup before the view is drawn.
            shadowOf(getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width
            // or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Pre-increment numbers the first image 1, giving names such as
            // target/screen-1-<simple class name>.png.
            String name = "target/screen-" + ++screens + "-" + type.getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(name)) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Shown: " + type.getSimpleName() + " -> " + name);
            return activity;
        }
    }
}
