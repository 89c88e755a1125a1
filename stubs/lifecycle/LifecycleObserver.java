// Stand-in for the Lifecycle library's LifecycleObserver: marks a class whose events a generated
// adapter dispatches.
package lifecycle;

public interface LifecycleObserver {
}
