// Stand-in for the ads SDK's video options (shrunk name c4.u_2), built by u_2.a_2.
package c4;

public class u_2 {
    public static class a_2 {
        public u_2 a() {
            return new u_2();
        }
    }
}
