package app.benchmark;

import app.reply.EngineStateSnapshot;
import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws pipelineStatusPanel with the captured state, padding and dismiss
 * callback.
 */
public final class WakeCard implements Function2 {
    public final EngineStateSnapshot state;
    public final float padding;
    public final Function0 onDismiss;
    public final int changed;

    public WakeCard(EngineStateSnapshot state, float padding, Function0 onDismiss, int changed) {
        this.state = state;
        this.padding = padding;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 composer = (C.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced into changed before C.d_2.R; the incoming Integer is read but its value
        // is not used.
        int updatedChanged = C.d_2.R(this.changed | 1);
        EnigmaComposables.pipelineStatusPanel(this.state, this.padding, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
