// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a readable name: an alias of X.d_2.
package drawing;

/** The draw scope handed to Canvas and drawBehind blocks (the same object as {@code X.d_2}). */
public class DrawArea extends X.d_2 {
    public DrawArea(C.Z0_2 context) {
        super(context);
    }

    /** drawCircle$default(color, radius, center, style, mask) (as {@code X.d_2.e0}). */
    public static void circle(DrawArea scope, long color, float radius, long center, Object style, int defaults) {
        e0(scope, color, radius, center, (X.g) style, defaults);
    }

    /** drawLine$default (as {@code X.d_2.l}). */
    public static void line(DrawArea scope, long color, long start, long end, float strokeWidth, int cap,
            Object pathEffect, int defaults) {
        l(scope, color, start, end, strokeWidth, cap, pathEffect, defaults);
    }

    /** Dp to px (as {@code m0}). */
    public float toPx(float dp) {
        return m0(dp);
    }
}
