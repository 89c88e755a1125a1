// Stand-in for the ads SDK's request (shrunk name d5.vn2), built from a d5.yn2. With no ad
// network a request carries nothing.
package d5;

public class vn2 {
    public vn2(yn2 builder) {
    }
}
