// Stand-in for androidx.compose.foundation.layout.SizeElement (size/width/height in dp).
package androidx.compose.foundation.layout;

/** A fixed width and/or height in dp (NaN where not given). */
public final class SizeElement implements layout.UiModifier, standin.SizeHint {
    public final float width;
    public final float height;

    /**
     * Compose keeps a min and a max for each axis, but here min equals max.
     */
    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public float widthDp() {
        return width;
    }

    @Override
    public float heightDp() {
        return height;
    }

    @Override
    public String toString() {
        if (Float.isNaN(height)) {
            return "width(" + width + ")";
        }
        if (Float.isNaN(width)) {
            return "height(" + height + ")";
        }
        return width == height ? "size(" + width + ")" : "size(" + width + ", " + height + ")";
    }
}
