// Stand-in for the Lifecycle library's GeneratedAdapter: the adapter that the annotation processor
// writes beside an observer, calling its methods for an event.
package lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
