/*
 * Replays one EnigmaComposables.actionRow call with a fixed label, description, enabled state and
 * click handler. Invoking it with a composer reruns the row and returns Unit.
 */
package app.benchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

public final class LabelStyled implements Function2 {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultMask;

    public LabelStyled(String label, String description, boolean enabled, Function0 onClick, int changed, int defaultMask) {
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
        // changed gets bit 0 set before updateChangedFlags, while defaultMask goes to actionRow as
        // given, so every replay passes the same defaults mask.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        EnigmaComposables.actionRow(this.label, this.description, this.enabled, this.onClick, composer, flags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
