// Stand-in for androidx.compose.ui.node.DelegatingNode under a minified name.
package k0;

/** A node that acts through delegates: r is the first, each delegate's i the next. */
public class m_2 extends O.k_2 {
    public O.k_2 r;

    /**
     * Adds a delegate in front of the others. The delegate's d becomes this node's d (so it reads
     * and is found from this node's place in the chain) and its kinds join this node's kinds.
     */
    public final void delegate(O.k_2 delegate) {
        delegate.d = this.d;
        delegate.f |= C.t_2.kindOf(delegate);
        delegate.i = this.r;
        this.r = delegate;
        this.f |= delegate.f;
    }
}
