// Stand-in for androidx.compose.ui.text.font.Font(resId, weight) (a resource font) under a readable name.
package fonts;

/** A font named by its resource id and weight; the resource is never opened. */
public final class FontResources {
    public final int resId;
    public final typeface.Weight weight;

    private FontResources(int resId, typeface.Weight weight) {
        this.resId = resId;
        this.weight = weight;
    }

    /** Font(resId, weight). */
    public static FontResources font(int resId, typeface.Weight weight) {
        return new FontResources(resId, weight);
    }

    @Override
    public String toString() {
        return "Font(0x" + Integer.toHexString(resId) + ", " + weight + ")";
    }
}
