// Stand-in for listOf(vararg colors) for gradient stops under a readable name.
package collections;

import java.util.List;

/** The colour stops of a gradient as a list. */
public final class GradientFactory {
    public static List<graphics.ColorValue> asList(graphics.ColorValue[] colors) {
        return kotlin.collections.CollectionsKt.listOf(colors);
    }
}
