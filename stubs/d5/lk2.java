// Stand-in for the ads SDK's remote wrapper of the ad listener (shrunk name d5.lk2).
package d5;

import admob.AdEventListener;

public class lk2 {
    public final AdEventListener a;

    public lk2(AdEventListener listener) {
        this.a = listener;
    }
}
