/*
 * Replays a dividerLine call with the stored size. invoke takes the composer from its first
 * argument and passes the stored changed flags with bit 0 set through C.d_2.R.
 */
package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final int $changed;
    public final float size;

    public SpacerContent(float size, int changed) {
        this.size = size;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.dividerLine(this.size, it, $changed);
        return Unit.INSTANCE;
    }
}
