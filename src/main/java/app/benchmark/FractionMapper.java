package app.benchmark;

import geometry.SizeMath;

import drawing.Metric;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Mode 0 maps a count to an x position across the width on a log scale; any other mode maps a
 * 0.8–1.0 value to a y position, from the bottom (full height) up to the top.
 */
public final class FractionMapper implements Function1 {
    public final int mode;
    public final Metric metric;

    public FractionMapper(Metric metric, int i) {
        this.mode = i;
        this.metric = metric;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Double value = (Double) obj;
        switch (mode) {
            case 0:
                // Logarithmic scale: 0 maps to 0, 399 and above map to the full extent.
                return Float.valueOf((float) (RangesKt.coerceIn(Math.log(value + 1.0d) / Math.log(400.0d), 0.0d, 1.0d) * SizeMath.width(this.metric.size())));
            default:
                double doubleValue2 = value;
                // At or below 0.8 the result is the full height, and at 1.0 or above it is 0. An
                // input of 0.9 gives half the height.
                return Float.valueOf((float) (SizeMath.height(this.metric.size()) - (RangesKt.coerceIn((doubleValue2 - 0.8d) / 0.2d, 0.0d, 1.0d) * SizeMath.height(this.metric.size()))));
        }
    }
}
