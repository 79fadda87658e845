// Stand-in for kotlinx.coroutines.sync.Mutex under a minified name (most likely: the lock a suspended
// ModelLoader2.loadModel keeps in its continuation).
package O1;

/** A coroutine mutex (the same type as kotlinx's Mutex). */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
