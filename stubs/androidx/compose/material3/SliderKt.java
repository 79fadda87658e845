// Stand-in for androidx.compose.material3.SliderKt (Slider) under its real name: no renderer.
package androidx.compose.material3;

/** Slider: emits a slider leaf carrying its value, range and handler; nothing is drawn. */
public final class SliderKt {
    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
     * interactionSource, composer, changed, defaults): bit 4 of defaults set means no modifier, bit 8
     * enabled = true, bit 16 valueRange = 0..1. A disabled slider can't be moved; a value set is kept
     * within the range.
     */
    public static void Slider(float value, kotlin.jvm.functions.Function1<Object, Object> onValueChange, O.l_2 modifier,
            boolean enabled, kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, C.o_2 composer, int changed,
            int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        O.l_2 base = (defaults & 4) != 0 || modifier == null ? O.i_2.a : modifier;
        float min = (defaults & 16) != 0 ? 0.0F : valueRange.getStart();
        float max = (defaults & 16) != 0 ? 1.0F : valueRange.getEndInclusive();
        // steps, onValueChangeFinished and colors are dropped, while Compose snaps to steps and
        // reports the finish.
        composer.emitLeaf("Slider", base.g(standin.Control.slider(value, isEnabled ? onValueChange : null, min, max)));
    }
}
