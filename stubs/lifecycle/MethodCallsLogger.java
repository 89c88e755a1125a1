// Stand-in for the Lifecycle library's MethodCallsLogger: the methods an adapter has called in one
// dispatch, by name, with the bits of the calls made.
package lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
