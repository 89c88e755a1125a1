package helpers;

import android.content.Context;
import android.widget.ImageView;

/**
 * Small view chores shared by the screens.
 */
public class ViewHelper {
    public static void setDrawable(Context context, int resId, ImageView view) {
        view.setImageDrawable(context.getDrawable(resId));
    }
}
