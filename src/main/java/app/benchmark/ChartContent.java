/*
 * Replays a rotorDial call. invoke takes the composer from its first argument and passes the eight
 * captured values, with the changed flags ORed with 1 and run through C.d_2.R.
 */
package app.benchmark;

import app.reply.EnginePhase;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for rotorDial. The fields are passed in constructor order.
 */
public final class ChartContent implements Function2 {
    public final int $changed;
    /**
     * Both timestamps are stored and forwarded as given; this class neither compares nor adjusts
     * them.
     */
    public final long wakeAt;
    public final float level;
    public final boolean active;
    public final O.l_2 modifier;
    public final long rejectAt;
    public final EnginePhase phase;
    public final float progress;

    public ChartContent(EnginePhase phase, float progress, float level, boolean active, long wakeAt, long rejectAt, O.l_2 modifier, int changed) {
        this.phase = phase;
        this.progress = progress;
        this.level = level;
        this.active = active;
        this.wakeAt = wakeAt;
        this.rejectAt = rejectAt;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 on the stored flags is the only change made; every other argument goes
        // through as captured.
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.rotorDial(this.phase, this.progress, this.level, this.active, this.wakeAt, this.rejectAt, this.modifier, it, $changed);
        return Unit.INSTANCE;
    }
}
