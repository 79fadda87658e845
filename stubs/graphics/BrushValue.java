// Stand-in for androidx.compose.ui.graphics.Brush under a readable name: an alias of V.B_2.
package graphics;

import java.util.List;

/** A gradient brush (the same type as {@code V.B_2}). */
public class BrushValue extends V.B_2 {
    public BrushValue(String kind, List<?> colors, String detail) {
        super(kind, colors, detail);
    }
}
