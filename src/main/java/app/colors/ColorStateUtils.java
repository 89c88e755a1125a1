/*
 * Static helpers for Android color states: hasInteractiveState checks a state array, and
 * ensureVisibleColor always returns a non-null ColorStateList.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class ColorStateUtils {
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = ColorStateUtils.class.getSimpleName();

    /**
     * Returns true only when the array holds state_enabled plus at least one of focused, pressed
     * or hovered, in any order. For example, {state_pressed} alone gives false, and an empty array
     * gives false.
     */
    public static boolean hasInteractiveState(int[] states) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : states) {
            if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interactive = true;
            } else if (state == android.R.attr.state_enabled) {
                enabled = true;
            }
        }
        if (!enabled || !interactive) {
            return false;
        }
        return true;
    }

    public static ColorStateList ensureVisibleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 22 && sdkInt <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
            return colorStateList;
        }
        // A null input becomes a single-color list that is transparent in every state.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
