/*
 * Captures an actionChip call so it can be run again. invoke takes the composer from its first
 * argument and forwards label, modifier, color and onClick with the changed flags ORed with 1
 * through C.d_2.R.
 */
package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int $$default;
    public final int $changed;
    public final long color;
    public final String label;
    public final O.l_2 modifier;
    public final Function0 onClick;

    public LabelContent(String label, O.l_2 modifier, long color, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.$changed = changed;
        // Forwarded exactly as stored, unlike $changed, which gets bit 0 set.
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.actionChip(this.label, this.modifier, this.color, this.onClick, it, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
