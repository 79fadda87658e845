/*
 * Paints an animated dial in layers, back to front: a radial glow tinted by the color state, up to
 * three expanding ripple rings, a rotated ring of the letters A to Z between two thin circles, a
 * counter-rotated ring of 52 tick marks, a progress arc, an outline with an optional flash ring,
 * and a centre glow. All animated inputs are read from the state fields during invoke, so each
 * draw uses their current values. Each rotated layer sits between calls on the draw context that
 * are undone in a finally block, so its transform does not carry into later layers.
 */
package app.benchmark;

import C.Z0_2;
import C.c1_2;
import C.e0_2;

import android.graphics.Paint;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ClockFaceDrawer implements Function1 {
    public final boolean active;
    public final n.E_2 wobble;
    public final c1_2 speedState;
    public final c1_2 colorState;
    public final Paint paint;
    public final n.d_2 rings;
    public final e0_2 loadProgress;
    public final n.d_2 flash;
    public final n.E_2 rotation;

    public ClockFaceDrawer(n.d_2 rings, n.d_2 flash, boolean active, c1_2 colorState, c1_2 speedState, n.E_2 rotation, n.E_2 wobble, e0_2 loadProgress, Paint paint) {
        this.rings = rings;
        this.flash = flash;
        this.active = active;
        this.colorState = colorState;
        this.speedState = speedState;
        this.rotation = rotation;
        this.wobble = wobble;
        this.loadProgress = loadProgress;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        X.d_2 Canvas = (X.d_2) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        long center = Canvas.P();
        // Half of U.f_2.c of the draw size; every layer scales from this value, e.g. 400 gives
        // 200.
        float minDimension = U.f_2.c(Canvas.d()) / 2.0f;
        // The outer glow alpha grows with speed and rotation: speed 0.4 and rotation 0.5 give
        // 0.4*0.25 + 0.2 + 0.5*0.08 = 0.34, fading to the second stop at 1.05 of the radius.
        List listOf = CollectionsKt.listOf(new V.t_2[]{new V.t_2(V.t_2.b(((V.t_2) this.colorState.getValue()).a, (((Number) this.speedState.getValue()).floatValue() * 0.25f) + 0.2f + (((Number) this.rotation.f.getValue()).floatValue() * 0.08f))), new V.t_2(V.t_2.f)});
        X.d_2.K(Canvas, E0.c_2.m(listOf, center, 1.05f * minDimension, 8), 1.05f * minDimension, center);
        // Ripples are drawn only while rings is below 1; at 1 or more the whole block is skipped.
        if (((Number) this.rings.c()).floatValue() < 1.0f) {
            for (int i = 0; i < 3; i++) {
                // Each ring lags the previous one by 0.18: with rings at 0.4 the clamp values are
                // 0.5, 0.32 and 0.14, and a ring whose clamp is 0 is not drawn.
                float clamp = RangesKt.coerceIn((((Number) this.rings.c()).floatValue() * 1.25f) - (i * 0.18f), 0.0f, 1.0f);
                if (clamp > 0.0f) {
                    // As clamp goes from 0 to 1 the ring grows from 0.35 to 1.1 of the radius, its
                    // alpha falls from 0.7 to 0, and its stroke thins toward a width of 1.
                    X.d_2.e0(Canvas, V.t_2.b(Palette.you, (1.0f - clamp) * 0.7f), ((0.75f * clamp) + 0.35f) * minDimension, center, new X.g((Canvas.m0(3) * (1.0f - clamp)) + 1.0f, 0, 30), 104);
                }
            }
        }
        // Letters sit at 0.86 of the radius, between circles m0(14) outside and inside that
        // radius.
        float f = minDimension * 0.86f;
        // The letter ring turns by the wobble value plus 0.35 times loadProgress.
        float floatValue = ((Number) this.wobble.f.getValue()).floatValue() + (((Number) this.loadProgress.getValue()).floatValue() * 0.35f);
        // rotating ring of letters
        Z0_2 ringContext = Canvas.D();
        long ringSize = ringContext.n();
        ringContext.j().i();
        try {
            ringContext.a.s(center, floatValue);
            long withAlpha = V.t_2.b(Palette.info, 0.55f);
            float outerRadius = f + Canvas.m0(14);
            X.d_2.e0(Canvas, withAlpha, outerRadius, center, new X.g(Canvas.m0(1), 0, 30), 104);
            X.d_2.e0(Canvas, V.t_2.b(Palette.info, 0.35f), f - Canvas.m0(14), center, new X.g(Canvas.m0(1), 0, 30), 104);
            this.paint.setTextSize(Canvas.j(a.a_2.J(11)));
            int i2 = 0;
            while (i2 < 26) {
                // Starting at minus pi/2 puts A straight above the centre, since y grows downward;
                // each following letter steps 2*pi/26 clockwise.
                float f2 = (((i2 / 26.0f) * 2) * 3.1415927f) - 1.5707964f;
                boolean isActive = this.active;
                long letterColor = V.t_2.b(Palette.faint, isActive ? 0.75f : 0.35f);
                if (isActive) {
                    // While active, letters are picked in a scattered order: idx = (i2*7 +
                    // loadProgress/6) mod 26, and a letter is highlighted when idx is below
                    // speed*6. Because 7 and 26 share no factor, each idx occurs once, so speed
                    // 0.5 highlights exactly three letters.
                    int idx = ((i2 * 7) + ((int) (((Number) this.loadProgress.getValue()).floatValue() / 6))) % 26;
                    if (idx < ((int) (((Number) this.speedState.getValue()).floatValue() * 6))) {
                        letterColor = Palette.you;
                    }
                }
                this.paint.setColor(V.o_2.B(letterColor));
                // The baseline is lowered by 0.35 of the text size so each glyph sits roughly
                // centred on its point of the ring.
                V.d_2.a(Canvas.D().j()).drawText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i2)), U.c_2.d(center) + (((float) Math.cos(f2)) * f), U.c_2.e(center) + (((float) Math.sin(f2)) * f) + (this.paint.getTextSize() * 0.35f), this.paint);
                i2++;
            }
        } finally {
            ringContext.j().a();
            ringContext.B(ringSize);
        }
        // tick marks turning against the letter ring
        float tickRadius = 0.64f * minDimension;
        // Ticks turn the opposite way from the letters, 1.6 times as fast on wobble, and also back
        // by loadProgress.
        float tickAngle = -((Number) this.wobble.f.getValue()).floatValue() * 1.6f - ((Number) this.loadProgress.getValue()).floatValue();
        Z0_2 tickContext = Canvas.D();
        long tickSize = tickContext.n();
        tickContext.j().i();
        try {
            tickContext.a.s(center, tickAngle);
            for (int i3 = 0; i3 < 52; i3++) {
                float angle = i3 / 52.0f * 2 * 3.1415927f;
                // Every fourth tick is long (m0(10)) at alpha 0.85 and the rest are m0(5) at alpha
                // 0.4, giving 13 major ticks out of 52.
                float tickLength = i3 % 4 == 0 ? Canvas.m0(10) : Canvas.m0(5);
                long tickColor = V.t_2.b(Palette.faint, i3 % 4 == 0 ? 0.85f : 0.4f);
                double theta = angle;
                long outer = a.a_2.e((float) Math.cos(theta) * tickRadius + U.c_2.d(center), (float) Math.sin(theta) * tickRadius + U.c_2.e(center));
                float innerRadius = tickRadius - tickLength;
                // Each tick runs from tickRadius inward by its own length.
                long inner = a.a_2.e((float) Math.cos(theta) * innerRadius + U.c_2.d(center), innerRadius * (float) Math.sin(theta) + U.c_2.e(center));
                X.d_2.l(Canvas, tickColor, outer, inner, Canvas.m0(1.6f), 1, null, 480);
            }
        } finally {
            tickContext.j().a();
            tickContext.B(tickSize);
        }
        long arcColor = V.t_2.b(((V.t_2) this.colorState.getValue()).a, 0.9f);
        // The sweep never drops to zero: speed 0 still gives 0.04*360 = 14.4 degrees, and speed 1
        // gives the full 360.
        float sweep = 360.0f * (((Number) this.speedState.getValue()).floatValue() * 0.96f + 0.04f);
        float half = minDimension * 0.5f;
        // The box starts half a radius up and left of the centre and is minDimension wide, so the
        // arc has radius half, the same as the outline ring below.
        Canvas.E(arcColor, sweep, a.a_2.e(U.c_2.d(center) - half, U.c_2.e(center) - half), z1.a_2.d(minDimension, minDimension), 1.0f, new X.g(Canvas.m0(3), 1, 26), null, 3);
        X.d_2.e0(Canvas, Palette.outline, half, center, new X.g(Canvas.m0(1), 0, 30), 104);
        // Draws a thicker accent ring only while flash is above 0. Its alpha is flash*0.55.
        if (((Number) this.flash.c()).floatValue() > 0.0f) {
            X.d_2.e0(Canvas, V.t_2.b(Palette.accent, ((Number) this.flash.c()).floatValue() * 0.55f), half, center, new X.g(Canvas.m0(6), 0, 30), 104);
        }
        // centre glow
        float baseRadius = ((Number) this.speedState.getValue()).floatValue() * 0.12f + 0.2f;
        // Speed 0.5 and rotation 0 give a core of 0.26 of minDimension; the glow reaches 1.6 times
        // that.
        float coreRadius = (((Number) this.rotation.f.getValue()).floatValue() * 0.02f + baseRadius) * minDimension;
        // The centre stop is V.t_2.c at alpha 0.9 while active and 0.25 otherwise, fading through
        // the state color to a fully transparent copy of it.
        List coreColors = CollectionsKt.listOf(new V.t_2[]{new V.t_2(V.t_2.b(V.t_2.c, this.active ? 0.9f : 0.25f)), new V.t_2(((V.t_2) this.colorState.getValue()).a), new V.t_2(V.t_2.b(((V.t_2) this.colorState.getValue()).a, 0.0f))});
        float glowRadius = coreRadius * 1.6f;
        X.d_2.K(Canvas, E0.c_2.m(coreColors, center, glowRadius, 8), glowRadius, center);
        // Drawn last, so the shaded disc at 0.55 of the core radius sits on top of the glow.
        X.d_2.e0(Canvas, V.t_2.b(Palette.shade, 0.25f), coreRadius * 0.55f, center, null, 120);
        return Unit.INSTANCE;
    }
}
