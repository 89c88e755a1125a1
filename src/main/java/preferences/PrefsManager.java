package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app, kept in its SharedPreferences.
 */
public class PrefsManager {
    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    /** The stored value, or null when the key was never put. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
