// Stand-in for the ads SDK's native ad options (shrunk name f4.d_2), built by d_2.a_2 with the
// video options in field e.
package f4;

import c4.u_2;

public class d_2 {
    public final u_2 videoOptions;

    private d_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static class a_2 {
        public u_2 e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
