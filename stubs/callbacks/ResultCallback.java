// Stand-in for androidx.activity.result's result callback type (type name only: no member is called).
package callbacks;

/** Receives the result of a launched request. */
public interface ResultCallback {
}
