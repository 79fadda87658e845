// Stand-in for androidx.compose.foundation.layout.PaddingElement (padding in dp).
package androidx.compose.foundation.layout;

/** Padding on each side in dp. */
public final class PaddingElement implements layout.UiModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        // There is no check here, while Compose rejects negative padding.
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
