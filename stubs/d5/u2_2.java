// Stand-in for the ads SDK's remote wrapper of the native ad options (shrunk name d5.u2_2).
package d5;

import f4.d_2;

public class u2_2 {
    public final d_2 a;

    public u2_2(d_2 options) {
        this.a = options;
    }
}
