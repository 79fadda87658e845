/*
 * Holds the arguments of one EnigmaComposables.sliderRow call and repeats that call, returning
 * Unit, each time it is invoked with a composer. The float value and its range are passed through
 * unchanged.
 */
package app.benchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

public final class ContentRenderer implements Function2 {
    public final String label;
    public final String description;
    public final float value;
    public final ClosedFloatingPointRange range;
    public final Function1 onValueChange;
    public final int changed;

    public ContentRenderer(String label, String description, float value, ClosedFloatingPointRange range, Function1 onValueChange, int changed) {
        this.label = label;
        this.description = description;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The stored flag word gets bit 0 set and goes through ComposeHelpers.updateChangedFlags
        // on every call. The same changed | 1 step appears in each of these replay classes.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        EnigmaComposables.sliderRow(this.label, this.description, this.value, this.range, this.onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}
