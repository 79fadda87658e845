package app.benchmark;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import functions.TwoArgFunction;

import values.UnitValue;

import texts.Result;

public final class SpacedText implements TwoArgFunction {
    public final long value;
    public final String text;
    public final int changed;

    /**
     * The constructor takes the value, then the flags, then the text, unlike the field order.
     */
    public SpacedText(long j, int i, String str) {
        this.value = j;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Bit 0 set forces Result.render to run on restart.
        Result.render(this.value, this.text, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return UnitValue.instance;
    }
}
