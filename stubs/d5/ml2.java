// Stand-in for the ads SDK's call that creates the remote native ad loader builder (shrunk name
// d5.ml2): with no ad network and one queue for every ad unit, b() gives a fresh d5.am2.
package d5;

import android.content.Context;

public class ml2 {
    public ml2(el2 factory, Context context, String adUnitId, ya adapterCreator) {
    }

    public am2 b(Context context, boolean local) {
        return new am2();
    }
}
