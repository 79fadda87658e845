// Stand-in for a minified kotlinx.coroutines item seen only as what logQueue.e.j(...) posts.
package J1;

/** An item posted to the event stream: two values and a kind between them, kept as given. */
public final class n_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public n_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
