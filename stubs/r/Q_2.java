// Stand-in for a window-insets padding element (status/navigation bar padding) under a minified name.
package r;

/** Pads by a window inset; with no window insets here it only marks the node. */
public final class Q_2 implements layout.UiModifier {
    public final int insets;
    public final int side;

    public Q_2(int insets, int side) {
        this.insets = insets;
        this.side = side;
    }

    @Override
    public String toString() {
        return "insetsPadding(" + insets + ", " + side + ")";
    }
}
