package app.benchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws ThemeDefaults.BorderedColumn with the captured arguments.
 */
public final class StageRowContent implements Function2 {
    public final ui.ModifierChain modifier;
    public final float alpha;
    public final long color;
    public final lambdas.ContentBlock shape;
    public final int changed;
    public final int extra;

    public StageRowContent(ui.ModifierChain modifier, float alpha, long color, lambdas.ContentBlock shape, int changed, int extra) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C.o_2 composer = (C.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced into changed; extra passes through unchanged, and the incoming Integer
        // only has to be an Integer.
        int updatedChanged = C.d_2.R(this.changed | 1);
        lambdas.ContentBlock shape = this.shape;
        int extra = this.extra;
        ThemeDefaults.BorderedColumn(this.modifier, this.alpha, this.color, shape, composer, updatedChanged, extra);
        return Unit.INSTANCE;
    }
}
