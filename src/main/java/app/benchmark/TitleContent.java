package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for listeningToggle. text, modifier, both booleans and onClick pass through
 * unchanged. The changed flags get bit 0 set, and the defaults mask is passed as stored.
 */
public final class TitleContent implements Function2 {
    public final int $$default;
    public final int $changed;
    public final boolean active;
    public final boolean enabled;
    public final O.l_2 modifier;
    public final Function0 onClick;
    public final String text;

    public TitleContent(String text, O.l_2 modifier, boolean active, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.active = active;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 it = (C.o_2) obj;
        ((Number) obj2).intValue();
        int $changed = C.d_2.R(this.$changed | 1);
        EnigmaComposables.listeningToggle(this.text, this.modifier, this.active, this.enabled, this.onClick, it, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
