// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package G1;

/** A coroutine scope (the same type as kotlinx's CoroutineScope). */
public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
