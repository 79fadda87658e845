/*
 * Holds the arguments of one levelMeter call so the call can be run again. invoke takes the
 * composer from its first argument, passes the stored flags with bit 0 set through C.d_2.R, and
 * forwards levelDb, floorDb, marginDb and modifier as captured.
 */
package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArcContent implements Function2 {
    public final int $changed;
    public final float marginDb;
    public final O.l_2 modifier;
    public final float levelDb;
    public final float floorDb;

    public ArcContent(float levelDb, float floorDb, float marginDb, int changed, O.l_2 modifier) {
        this.levelDb = levelDb;
        this.floorDb = floorDb;
        this.marginDb = marginDb;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.levelMeter(this.levelDb, this.floorDb, this.marginDb, this.modifier, it, $changed);
        return Unit.INSTANCE;
    }
}
