// Stand-in for androidx.compose.ui.graphics.Brush under its minified name.
package V;

import java.util.ArrayList;
import java.util.List;

/** A gradient brush: its kind and its colour stops (packed colours). */
public class B_2 {
    public final String kind;
    public final List<Long> colors;
    /** Extra geometry (a radial gradient's centre and radius), or "". */
    public final String detail;

    public B_2(String kind, List<?> colors, String detail) {
        this.kind = kind;
        this.detail = detail;
        this.colors = new ArrayList<>();
        for (Object color : colors) {
            this.colors.add(color instanceof t_2 ? ((t_2) color).a : ((Number) color).longValue());
        }
    }

    @Override
    public String toString() {
        List<String> stops = new ArrayList<>();
        for (long color : colors) {
            stops.add(t_2.hex(color));
        }
        return kind + stops + detail;
    }
}
