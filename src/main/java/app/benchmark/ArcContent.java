package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls levelMeter again with the captured arguments. Bit 0 of the changed
 * flags is forced on first.
 */
public final class ArcContent implements Function2 {
    public final int $changed;
    public final float size;
    public final O.l_2 modifier;
    public final float startX;
    public final float startY;

    public ArcContent(float startX, float startY, float size, int changed, O.l_2 modifier) {
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.levelMeter(this.startX, this.startY, this.size, this.modifier, it, $changed);
        return Unit.INSTANCE;
    }
}
