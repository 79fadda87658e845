/*
 * Captures the arguments of one ThemeDefaults.BorderedColumn call and replays that call when
 * invoked with a composer.
 */
package app.benchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * As a Function2, an instance can be passed wherever a two-argument lambda is expected; invoke
 * always returns Unit.
 */
public final class StageRowContent implements Function2 {
    public final ui.ModifierChain modifier;
    public final float padding;
    public final long borderColor;
    public final lambdas.ContentBlock content;
    public final int changed;
    public final int defaults;

    /**
     * All six values are stored as given, without checks.
     */
    public StageRowContent(ui.ModifierChain modifier, float padding, long borderColor, lambdas.ContentBlock content, int changed, int defaults) {
        this.modifier = modifier;
        this.padding = padding;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer, or the cast throws ClassCastException.
        C.o_2 composer = (C.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced into changed; defaults passes through unchanged, and the incoming Integer
        // only has to be an Integer.
        int updatedChanged = C.d_2.R(this.changed | 1);
        ThemeDefaults.BorderedColumn(this.modifier, this.padding, this.borderColor, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
