// Stand-in for a library listener that ties a request to the host it waits on.
package components;

/** Ties a request to the host it is registered with. */
public final class ComponentListener {
    public final ComponentRequest request;
    public final ComponentHost host;

    public ComponentListener(ComponentRequest request, ComponentHost host) {
        this.request = request;
        this.host = host;
    }
}
