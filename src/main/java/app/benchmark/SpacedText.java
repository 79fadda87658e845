/*
 * Replays one Result.render call with a fixed colour and text. Each invoke with a composer renders
 * them again with the stored flag word, with bit 0 set and passed through updateChangedFlags, and
 * returns Unit.
 */
package app.benchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import texts.Result;

public final class SpacedText implements Function2 {
    /**
     * Colour held as a long and passed to render unchanged.
     */
    public final long color;
    public final String text;
    public final int changed;

    /**
     * The constructor takes the colour, then the flags, then the text, unlike the field order.
     */
    public SpacedText(long color, int changed, String text) {
        this.color = color;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        Result.render(this.color, this.text, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
