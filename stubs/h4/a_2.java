// Stand-in for the ads SDK's internal helpers (shrunk name h4.a_2): a not-null check and a log.
package h4;

import android.util.Log;

public class a_2 {
    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void b2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
