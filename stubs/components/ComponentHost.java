// Stand-in for a library host that keeps the listeners registered with it.
package components;

import java.util.ArrayList;
import java.util.List;

/** Keeps the listeners registered with it, in the order they were added. */
public class ComponentHost {
    public final List<ComponentListener> listeners = new ArrayList<>();
}
