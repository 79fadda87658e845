// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name.
package X;

/**
 * A draw scope over a node's draw context ({@link #D()}): each draw call is recorded there as one
 * line, first word the op (line, circle, arc, rect, path). Sizes are px; dp and sp convert with the
 * context's density (font scale 1).
 */
public class d_2 implements drawing.Metric {
    private final C.Z0_2 context;

    public d_2(C.Z0_2 context) {
        this.context = context;
    }

    /** The draw context (size, canvas, transform). */
    public C.Z0_2 D() {
        return context;
    }

    /** The centre of the drawing area. */
    public long P() {
        long size = d();
        return a.a_2.e(U.f_2.d(size) / 2.0f, U.f_2.b(size) / 2.0f);
    }

    /** The size of the drawing area. */
    public long d() {
        return context.n();
    }

    @Override
    public long size() {
        return d();
    }

    /** TextUnit (sp) to px. */
    public float j(long textUnit) {
        // Uses density alone, and an unspecified unit gives NaN; Compose's TextUnit.toPx also
        // applies the font scale and throws for any unit that is not sp.
        return a.a_2.unitValue(textUnit) * context.density;
    }

    /** Dp to px. */
    public float m0(float dp) {
        return dp * context.density;
    }

    /** drawCircle(brush, radius, center). */
    public static void K(d_2 scope, V.B_2 brush, float radius, long center) {
        scope.context.record("circle r=" + radius + " at " + U.c_2.text(center) + " " + brush);
    }

    /** drawPath$default(path, color, style, mask). */
    public static void c0(d_2 scope, V.i_2 path, long color, g style, int defaults) {
        scope.context.record("path " + V.t_2.hex(color) + " " + style(style) + " [" + path + "]");
    }

    /** drawCircle$default(color, radius, center, style, mask): bit 4 set means a fill. */
    public static void e0(d_2 scope, long color, float radius, long center, g style, int defaults) {
        scope.context.record("circle r=" + radius + " at " + U.c_2.text(center) + " " + V.t_2.hex(color) + " "
                + style((defaults & 16) != 0 ? null : style));
    }

    /** drawRect$default(brush, topLeft, size, alpha, style, mask): bit 1 leaves topLeft at 0,0, bit 3 alpha at 1. */
    public static void h0(d_2 scope, V.B_2 brush, long topLeft, long size, float alpha, Object style, int defaults) {
        // The style argument is never used, so a stroked rectangle is recorded like any other;
        // Compose's drawRect strokes it.
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        float opacity = (defaults & 8) != 0 ? 1.0f : alpha;
        scope.context.record("rect at " + U.c_2.text(origin) + " size " + U.c_2.text(size) + " " + brush
                + (opacity == 1.0f ? "" : " alpha=" + opacity));
    }

    /**
     * drawLine$default(color, start, end, strokeWidth, cap, pathEffect, mask): bit 4 set leaves the
     * cap at butt, bit 5 the path effect at none.
     */
    public static void l(d_2 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect,
            int defaults) {
        int lineCap = (defaults & 16) != 0 ? 0 : cap;
        Object effect = (defaults & 32) != 0 ? null : pathEffect;
        scope.context.record("line " + U.c_2.text(start) + " -> " + U.c_2.text(end) + " " + V.t_2.hex(color) + " width="
                + strokeWidth + (lineCap == 1 ? " round" : "") + (effect != null ? " " + effect : ""));
    }

    /**
     * drawArc(color, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode). The start
     * angle and useCenter are not passed (this form was specialised for one call); the arc is taken
     * to start at 12 o'clock (-90 degrees) without the centre.
     */
    public void E(long color, float sweepAngle, long topLeft, long size, float alpha, g style, Object colorFilter,
            int blendMode) {
        // Alpha, colorFilter and blendMode are ignored here and nothing reaches the canvas;
        // Compose's drawArc applies them when painting.
        context.record("arc start=-90.0 sweep=" + sweepAngle + " at " + U.c_2.text(topLeft) + " size "
                + U.c_2.text(size) + " " + V.t_2.hex(color) + " " + style(style));
    }

    private static String style(g style) {
        return style == null ? "fill" : style.toString();
    }
}
