/*
 * A single restart lambda class that serves two composables, chosen by variant. The
 * label-and-color constructor sets variant 0, and invoke then calls stateChip. The other
 * constructor sets variant 1, and invoke calls letterKeyboard. Both paths take the composer from
 * the first argument and pass flags with bit 0 set through C.d_2.R.
 */
package app.benchmark;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // selects which composable this restart lambda calls
    public final int variant;
    /**
     * Holds a String for variant 0 and a modifier for variant 1; the casts in invoke rely on
     * variant matching the constructor that set this field.
     */
    public final Object content;
    public final boolean enabled;
    public final int flags;
    /**
     * For variant 0 this holds the chip color, not a time.
     */
    public final long timeMillis;

    public ContentLambda(long timeMillis, boolean enabled, O.l_2 content, int flags) {
        this.variant = 1;
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.variant) {
            case 0:
                C.o_2 it = (C.o_2) obj;
                ((Number) obj2).intValue();
                $changed = C.d_2.R(this.flags | 1);
                EnigmaComposables.stateChip((String) this.content, this.timeMillis, this.enabled, it, $changed);
                return Unit.INSTANCE;
            default:
                C.o_2 it2 = (C.o_2) obj;
                ((Number) obj2).intValue();
                $changed = C.d_2.R(this.flags | 1);
                EnigmaComposables.letterKeyboard(this.timeMillis, this.enabled, (O.l_2) this.content, it2, $changed);
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(String label, long color, boolean enabled, int flags) {
        this.variant = 0;
        this.content = label;
        this.timeMillis = color;
        this.enabled = enabled;
        this.flags = flags;
    }
}
