// Stand-in for the ads SDK's ad request (shrunk name c4.f_2) and its builder f_2.a_2. With no ad
// network a request carries nothing.
package c4;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
