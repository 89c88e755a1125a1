/*
 * Checks ColorStateUtils on Robolectric. hasInteractiveState is true for enabled with hovered or
 * focused, and false for enabled alone, pressed alone or no states. ensureVisibleColor turns null
 * into a list whose default color is 0 and returns any other list as the same object.
 */
package app.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorStateUtilsTest {
    @Test
    public void interactiveStateNeedsEnabledAndFocusPressOrHover() {
        assertTrue(ColorStateUtils.hasInteractiveState(new int[] {android.R.attr.state_enabled, android.R.attr.state_hovered}));
        assertTrue(ColorStateUtils.hasInteractiveState(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled}));
        assertFalse(ColorStateUtils.hasInteractiveState(new int[] {android.R.attr.state_enabled}));
        assertFalse(ColorStateUtils.hasInteractiveState(new int[] {android.R.attr.state_pressed}));
        assertFalse(ColorStateUtils.hasInteractiveState(new int[0]));
    }

    @Test
    public void nullListBecomesTransparentAndOthersStay() {
        assertEquals(0, ColorStateUtils.ensureVisibleColor(null).getDefaultColor());
        // A red with zero alpha is still a list, so it comes back unchanged rather than replaced.
        ColorStateList list = ColorStateList.valueOf(0x00FF0000);
        assertSame(list, ColorStateUtils.ensureVisibleColor(list));
    }
}
