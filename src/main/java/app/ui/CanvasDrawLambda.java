/*
 * Draws one of four small line icons in a single color on a Canvas, chosen by variant. Positions
 * are fractions of the canvas width and height, so an icon scales with the canvas. The base stroke
 * is 1.8 dp in pixels.
 */
package app.ui;

import drawing.DrawArea;

import enigma.ui.EnigmaComposables;

import geometry.Sizes;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import points.Points;

public final class CanvasDrawLambda implements Function1 {
    public final int variant;
    public final long color;

    public CanvasDrawLambda(int variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawArea scope = (DrawArea) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = Sizes.width(scope.size());
        float height = Sizes.height(scope.size());
        float stroke = scope.toPx(1.8f);
        int variant = this.variant;
        long color = this.color;
        // Variant 0 passes the same color for both colors of the shared rotor glyph.
        if (variant == 0) {
            EnigmaComposables.drawRotorGlyph(scope, color, color);
        } else if (variant == 1) {
            // Draws three horizontal lines at 22%, 50% and 78% of the height (0.22 + 0.28·row).
            // Each line has a 3 dp dot at 30%, 70% and 45% of the width in turn.
            for (int row = 0; row < 3; row++) {
                float y = ((0.28f * row) + 0.22f) * height;
                DrawArea.line(scope, color, Points.offset(0.1f * width, y), Points.offset(0.9f * width, y), stroke, 1, null, 480);
                DrawArea.circle(scope, color, scope.toPx(3), Points.offset(((Number) CollectionsKt.listOf(new Float[]{Float.valueOf(0.3f), Float.valueOf(0.7f), Float.valueOf(0.45f)}).get(row)).floatValue() * width, y), null, 120);
            }
        } else if (variant != 2) {
            // Any variant other than 0, 1 or 2 draws this list icon. It puts dots at 14% of the
            // width on rows at 18%, 40%, 62% and 84% of the height. Lines on even rows end at 90%
            // of the width and lines on odd rows at 70%.
            for (int row = 0; row < 4; row++) {
                float y = ((0.22f * row) + 0.18f) * height;
                DrawArea.circle(scope, color, scope.toPx(1.6f), Points.offset(0.14f * width, y), null, 120);
                DrawArea.line(scope, color, Points.offset(0.3f * width, y), Points.offset((row % 2 == 0 ? 0.9f : 0.7f) * width, y), stroke, 1, null, 480);
            }
        } else {
            // Variant 2 draws four bars at 18%, 39%, 60% and 81% of the width, rising from 90% of
            // the height. A level of 0.8 tops out at (0.9 − 0.75·0.8) = 0.3 of the height. The
            // bars are 1.6 times the base stroke.
            int position = 0;
            for (Object level : CollectionsKt.listOf(new Float[]{Float.valueOf(0.45f), Float.valueOf(0.8f), Float.valueOf(0.6f), Float.valueOf(0.3f)})) {
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                float barLevel = ((Number) level).floatValue();
                float x = ((position * 0.21f) + 0.18f) * width;
                DrawArea.line(scope, color, Points.offset(x, 0.9f * height), Points.offset(x, (0.9f - (0.75f * barLevel)) * height), stroke * 1.6f, 1, null, 480);
                position = nextPosition;
            }
        }
        return Unit.INSTANCE;
    }
}
