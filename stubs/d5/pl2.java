// Stand-in for the ads SDK's holder of shared clients (shrunk name d5.pl2): j.b is the client
// factory.
package d5;

public class pl2 {
    public static final pl2 j = new pl2();
    public final el2 b = new el2();
}
