// Stand-in for the ads SDK's maker of the remote request (shrunk name d5.rk2); with no ad network
// the request goes to the loader as it is.
package d5;

import android.content.Context;

public class rk2 {
    public static vn2 a(Context context, vn2 request) {
        return request;
    }
}
