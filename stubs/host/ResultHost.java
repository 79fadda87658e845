// Stand-in for androidx.activity.result's host of launched requests (type name only: no member is called).
package host;

/** The host a result launcher was registered with. */
public interface ResultHost {
}
