/*
 * Replays one EnigmaComposables.switchRow call with a fixed label, description, checked state and
 * change callback. Invoking it with a composer redraws the switch row and returns Unit.
 */
package app.benchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

public final class TextInvoker implements Function2 {
    public final String label;
    public final String description;
    /**
     * The field is final, so every replay passes this same checked value, and showing a new state
     * takes a new instance.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public TextInvoker(String label, String description, boolean checked, Function1 onCheckedChange, int changed) {
        this.label = label;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        EnigmaComposables.switchRow(this.label, this.description, this.checked, this.onCheckedChange, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
