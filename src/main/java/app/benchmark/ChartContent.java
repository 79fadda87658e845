package app.benchmark;

import app.reply.EnginePhase;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for rotorDial. The field named modifier holds a long and foreground holds the
 * O.l_2. Both are passed in constructor order.
 */
public final class ChartContent implements Function2 {
    public final int $changed;
    public final long background;
    public final float end;
    public final boolean filled;
    public final O.l_2 foreground;
    public final long modifier;
    public final EnginePhase shape;
    public final float start;

    public ChartContent(EnginePhase enginePhase, float start, float end, boolean filled, long background, long modifier, O.l_2 foreground, int changed) {
        this.shape = enginePhase;
        this.start = start;
        this.end = end;
        this.filled = filled;
        this.background = background;
        this.modifier = modifier;
        this.foreground = foreground;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        // Forces bit 0 of the captured flags on before handing them to C.d_2.R.
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.rotorDial(this.shape, this.start, this.end, this.filled, this.background, this.modifier, this.foreground, it, $changed);
        return Unit.INSTANCE;
    }
}
