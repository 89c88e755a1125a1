/*
 * A WebView that registers itself as its own touch listener and remembers the view-relative
 * coordinates of the latest finger-down, which callers read through the two getters.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.browsing_feature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class TouchableWebView extends WebView implements View.OnTouchListener {

      public float clickX;
      public float clickY;

      public TouchableWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setOnTouchListener(this);
      }


      public float getClickX() {
            return clickX;
      }

      public float getClickY() {
            return clickY;
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                  clickX = event.getX();
                  clickY = event.getY();

            }
            // Returning false leaves the event unconsumed, so scrolling and link taps in the
            // WebView still work.
            return false;
      }
}
