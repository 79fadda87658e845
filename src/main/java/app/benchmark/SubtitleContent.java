/*
 * Captures a metricTile call so it can be run again. invoke takes the composer from its first
 * argument and passes value, hint, unit, modifier and color unchanged. It sets bit 0 of the
 * changed flags through C.d_2.R and forwards the defaults mask as stored.
 */
package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleContent implements Function2 {
    public final int $$default;
    public final int $changed;
    public final long color;
    public final String hint;
    public final O.l_2 modifier;
    public final String value;
    public final String unit;

    public SubtitleContent(String value, String hint, String unit, O.l_2 modifier, long color, int changed, int defaults) {
        this.value = value;
        this.hint = hint;
        this.unit = unit;
        this.modifier = modifier;
        this.color = color;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.metricTile(this.value, this.hint, this.unit, this.modifier, this.color, it, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
