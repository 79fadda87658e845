// Stand-in for a library request that waits on a component host (type name only: no member is called).
package components;

/** A request that wants to hear from a component host. */
public class ComponentRequest {
}
