package app.benchmark;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

import functions.Action;
import functions.TwoArgFunction;

import values.UnitValue;

/**
 * Restart block for actionRow. defaultMask is passed on unchanged, so arguments that were left to
 * their defaults stay defaulted.
 */
public final class LabelStyled implements TwoArgFunction {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final Action onClick;
    public final int changed;
    public final int defaultMask;

    public LabelStyled(String label, String description, boolean enabled, Action onClick, int changed, int defaultMask) {
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Bit 0 makes actionRow run even if its arguments match the last call.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        EnigmaComposables.actionRow(this.label, this.description, this.enabled, this.onClick, composer, flags, this.defaultMask);
        return UnitValue.instance;
    }
}
