/*
 * Draws a meter background behind content in three layers. First comes a horizontal gradient bar
 * whose width follows the fill state. Then two full-height vertical lines mark the floor level and
 * the floor-plus-margin gate level. Both line positions come from mapping decibels on a -80..0
 * scale onto the drawing width, so values outside that scale pin the lines to an edge.
 */
package app.benchmark;

import C.c1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BackgroundGlowDraw implements Function1 {
    public final float floorDb;
    public final float marginDb;
    /**
     * Read on every draw; its value multiplies the width, so 0.5 fills half the bar.
     */
    public final c1_2 fill;

    public BackgroundGlowDraw(float floorDb, float marginDb, c1_2 fill) {
        this.floorDb = floorDb;
        this.marginDb = marginDb;
        this.fill = fill;
    }

    @Override
    public final Object invoke(Object obj) {
        X.d_2 drawBehind = (X.d_2) obj;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        // Maps floorDb from the range -80..0 onto 0..1 and clamps it. A floorDb of -40 gives 0.5, and
        // floorDb -40 with marginDb 20 gives 0.75 for gateFraction.
        float floorFraction = RangesKt.coerceIn((this.floorDb + 80.0f) / 80.0f, 0.0f, 1.0f);
        // Clamping keeps the gate line inside the bounds: floorDb -10 with marginDb 20 maps to
        // 1.125, which is clamped to 1.0.
        float gateFraction = RangesKt.coerceIn(((this.floorDb + this.marginDb) + 80.0f) / 80.0f, 0.0f, 1.0f);
        List listOf = CollectionsKt.listOf(new V.t_2[]{new V.t_2(V.t_2.b(Palette.enigma, 0.7f)), new V.t_2(Palette.success), new V.t_2(Palette.you)});
        V.B_2 brush = E0.c_2.h(listOf);
        // The gradient rectangle spans the full height, with its width scaled by the current fill
        // value.
        X.d_2.h0(drawBehind, brush, 0L, z1.a_2.d(U.f_2.d(drawBehind.d()) * ((Number) this.fill.getValue()).floatValue(), U.f_2.b(drawBehind.d())), 0.0f, null, 122);
        // The floor marker is drawn first in the muted color, then the gate marker in accent at
        // 0.8 alpha, both with the same stroke width m0(2).
        long lineColor = Palette.muted;
        long offset = a.a_2.e(U.f_2.d(drawBehind.d()) * floorFraction, 0.0f);
        long offset2 = a.a_2.e(U.f_2.d(drawBehind.d()) * floorFraction, U.f_2.b(drawBehind.d()));
        X.d_2.l(drawBehind, lineColor, offset, offset2, drawBehind.m0(2), 0, null, 496);
        X.d_2.l(drawBehind, V.t_2.b(Palette.accent, 0.8f), a.a_2.e(U.f_2.d(drawBehind.d()) * gateFraction, 0.0f), a.a_2.e(U.f_2.d(drawBehind.d()) * gateFraction, U.f_2.b(drawBehind.d())), drawBehind.m0(2), 0, null, 496);
        return Unit.INSTANCE;
    }
}
