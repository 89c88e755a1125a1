// Stand-in for the Lifecycle library's Lifecycle with its registry: an observer is kept through its
// generated adapter (<Observer>_LifecycleAdapter beside it), which each event is dispatched through.
package lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_START, ON_STOP }

    private final LifecycleOwner owner;
    private final List<GeneratedAdapter> adapters = new ArrayList<>();

    Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        String name = observer.getClass().getName() + "_LifecycleAdapter";
        try {
            adapters.add((GeneratedAdapter) Class.forName(name)
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter " + name, e);
        }
    }

    void dispatch(Event event) {
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(owner, event, false, new MethodCallsLogger());
        }
    }
}
