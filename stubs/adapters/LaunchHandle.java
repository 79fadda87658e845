// Stand-in for androidx.activity's launcher handle type (type name only: no member is called).
package adapters;

/** A handle that launches a request for a result. */
public interface LaunchHandle {
}
