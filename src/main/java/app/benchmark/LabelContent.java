package app.benchmark;

import enigma.ui.EnigmaComposables;

/**
 * Restart lambda for actionChip. The changed flags get bit 0 forced on, and the defaults mask is
 * passed unchanged.
 */
public final class LabelContent implements w1.e_2 {
    public final int $$default;
    public final int $changed;
    public final long color;
    public final String label;
    public final O.l_2 modifier;
    public final w1.a_2 style;

    public LabelContent(String label, O.l_2 modifier, long color, w1.a_2 style, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.actionChip(this.label, this.modifier, this.color, this.style, it, $changed, this.$$default);
        return k1.l_2.a;
    }
}
