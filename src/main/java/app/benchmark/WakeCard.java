package app.benchmark;

import app.reply.EngineStateSnapshot;
import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws pipelineStatusPanel with the captured content, padding and dismiss
 * callback.
 */
public final class WakeCard implements Function2 {
    public final EngineStateSnapshot content;
    public final float padding;
    public final Function0 onDismiss;
    public final int changed;

    public WakeCard(EngineStateSnapshot content, float padding, Function0 onDismiss, int changed) {
        this.content = content;
        this.padding = padding;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 composer = (C.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced into changed before C.d_2.R; the incoming Integer is read but its value
        // is not used.
        int updatedChanged = C.d_2.R(this.changed | 1);
        EnigmaComposables.pipelineStatusPanel(this.content, this.padding, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
