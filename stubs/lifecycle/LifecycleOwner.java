// Stand-in for the Lifecycle library's LifecycleOwner: what a lifecycle's events come from.
package lifecycle;

public interface LifecycleOwner {
}
