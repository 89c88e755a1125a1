// Stand-in for the ads SDK's remote wrapper of the native ad listener (shrunk name d5.o5_2).
package d5;

import nativead.NativeAdContent;

public class o5_2 {
    public final NativeAdContent.OnAdLoadedListener a;

    public o5_2(NativeAdContent.OnAdLoadedListener listener) {
        this.a = listener;
    }
}
