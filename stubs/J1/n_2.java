// Stand-in for a minified kotlinx.coroutines item seen only as what logQueue.e.j(...) posts.
package J1;

/** An item posted to the event stream: made from two values and a kind between them; none is read. */
public final class n_2 {
    public n_2(Object first, int kind, Object second) {
    }
}
