// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under its minified name.
package V;

/** A path effect wrapping an android.graphics.PathEffect (the chart's dash pattern). */
public class j_2 {
    public final android.graphics.PathEffect a;

    public j_2(android.graphics.PathEffect effect) {
        this.a = effect;
    }

    @Override
    public String toString() {
        return a instanceof android.graphics.DashPathEffect ? "dashed" : "effect";
    }
}
