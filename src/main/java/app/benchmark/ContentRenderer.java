package app.benchmark;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import sliders.SliderSteps;

import enigma.ui.EnigmaComposables;

import functions.OneArgFunction;
import functions.TwoArgFunction;

import values.UnitValue;

/**
 * Restart block for sliderRow that holds the arguments of the earlier call.
 */
public final class ContentRenderer implements TwoArgFunction {
    public final String label;
    public final String description;
    public final float value;
    public final SliderSteps range;
    public final OneArgFunction onValueChange;
    public final int changed;

    public ContentRenderer(String label, String description, float value, SliderSteps range, OneArgFunction onValueChange, int changed) {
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
        // Setting bit 0 makes sliderRow run instead of skipping. obj2 is only unboxed, and a null
        // value there throws.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        EnigmaComposables.sliderRow(this.label, this.description, this.value, this.range, this.onValueChange, composer, flags);
        return UnitValue.instance;
    }
}
