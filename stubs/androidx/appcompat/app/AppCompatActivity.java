// Stand-in for the support library's AppCompatActivity: no compat theming here, a plain
// android.app.Activity is all that its subclasses use.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
