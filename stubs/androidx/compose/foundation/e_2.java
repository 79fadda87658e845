// Stand-in for androidx.compose.foundation.ScrollingLayoutElement (verticalScroll/horizontalScroll) under a minified name.
package androidx.compose.foundation;

/** Makes a layout scroll with a scroll state; nothing is measured, so it only marks the node. */
public final class e_2 implements layout.UiModifier {
    public final boolean vertical;

    public e_2(o.m0 state, boolean reverse, Object flingBehavior, boolean scrollable, boolean vertical) {
        // State, reverse, fling behaviour and scrollable are all ignored here.
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return vertical ? "verticalScroll" : "horizontalScroll";
    }
}
