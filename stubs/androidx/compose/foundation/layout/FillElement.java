// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size).
package androidx.compose.foundation.layout;

/**
 * Fills a fraction of the available width and/or height. With no measuring, the available space
 * is taken as a fixed 360 x 760 dp screen when a canvas asks for its size.
 */
public final class FillElement implements layout.UiModifier, standin.SizeHint {
    static final float SCREEN_WIDTH_DP = 360.0f;
    static final float SCREEN_HEIGHT_DP = 760.0f;

    public final boolean horizontal;
    public final boolean vertical;
    public final float fraction;

    public FillElement(boolean horizontal, boolean vertical, float fraction) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.fraction = fraction;
    }

    @Override
    public float widthDp() {
        // fillMaxWidth(0.5f) gives 180 dp here, while Compose takes half the measured maximum
        // width.
        return horizontal ? SCREEN_WIDTH_DP * fraction : Float.NaN;
    }

    @Override
    public float heightDp() {
        return vertical ? SCREEN_HEIGHT_DP * fraction : Float.NaN;
    }

    @Override
    public String toString() {
        String name = horizontal && vertical ? "fillMaxSize" : horizontal ? "fillMaxWidth" : "fillMaxHeight";
        return fraction == 1.0f ? name : name + "(" + fraction + ")";
    }
}
