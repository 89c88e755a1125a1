/*
 * Checks that TouchableWebView keeps the coordinates of a touch-down and ignores a later move. Its
 * onTouch returns false for the move, so the event is not consumed.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchableWebViewTest {
    @Test
    public void keepsTheTouchDownPositionOnly() {
        TouchableWebView view = new TouchableWebView(RuntimeEnvironment.getApplication(), null);
        // The touch-down is at (12, 34), dispatched through the normal view path.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        view.dispatchTouchEvent(down);
        assertEquals(12f, view.getClickX(), 0f);
        assertEquals(34f, view.getClickY(), 0f);
        // The move to (50, 60) changes neither stored coordinate.
        assertFalse(view.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50f, 60f, 0)));
        assertEquals(12f, view.getClickX(), 0f);
        assertEquals(34f, view.getClickY(), 0f);
    }
}
