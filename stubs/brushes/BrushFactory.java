// Stand-in for Brush.Companion.verticalGradient under a readable name (E0.c_2.n hands on to it).
package brushes;

import java.util.List;

/** Builds gradient brushes. */
public final class BrushFactory {
    /** Brush.verticalGradient(colors). */
    public static graphics.BrushValue gradient(List<?> colors) {
        return new graphics.BrushValue("verticalGradient", colors, "");
    }
}
