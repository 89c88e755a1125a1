// Stand-in for the ads SDK's request builder (shrunk name d5.yn2): d holds the test device ids.
package d5;

import java.util.ArrayList;
import java.util.List;

public class yn2 {
    public final List<String> d = new ArrayList<>();
}
