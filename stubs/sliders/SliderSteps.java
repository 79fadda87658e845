// Stand-in for a slider's value range (kotlin.ranges.ClosedFloatingPointRange<Float>) under a readable name.
package sliders;

/** A closed float range start..endInclusive, as a slider's valueRange; hands on to Kotlin's range type. */
public final class SliderSteps implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    private final float start;
    private final float endInclusive;

    public SliderSteps(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
