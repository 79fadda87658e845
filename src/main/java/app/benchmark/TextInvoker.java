package app.benchmark;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import values.UnitValue;

/**
 * Restart block for switchRow that holds the label, description, checked state and callback.
 */
public final class TextInvoker implements TwoArgFunction {
    public final String label;
    public final String description;
    public final boolean checked;
    public final OneArgFunction onCheckedChange;
    public final int changed;

    public TextInvoker(String str, String str2, boolean z, OneArgFunction function1, int i) {
        this.label = str;
        this.description = str2;
        this.checked = z;
        this.onCheckedChange = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 makes switchRow run even if its arguments are unchanged. A null obj2
        // throws on unboxing.
        EnigmaComposables.switchRow(this.label, this.description, this.checked, this.onCheckedChange, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return UnitValue.instance;
    }
}
