/*
 * Estimates a one-axis velocity from timed samples kept in a 20-slot ring buffer. addMovement must
 * be called first to fill the buffer. computeVelocity walks back from the newest sample,
 * collecting samples that are recent and closely spaced. It then estimates a per-millisecond rate,
 * either with a polynomial fit or with the work accumulator below, scales it by 1000 to a
 * per-second value, and clamps it to ±maximumVelocity.
 */
package app.velocity;

import anim.EnumOrdinals;

import enigma.ui.EnigmaComposables;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

import support.Result;

public final class VelocityTracker {
    public final boolean isCumulative;
    public final int strategy;
    public final int minSamples;
    public final DataPoint[] samples;
    public final float[] positions;
    public final float[] times;
    public final float[] scratch;
    public int index;

    public VelocityTracker() {
        this.isCumulative = false;
        this.strategy = 1;
        int ordinal = EnumOrdinals.ordinal(1);
        int minSamples;
        // minSamples is 3 when the strategy's ordinal is 0 and 2 when it is 1, and any other
        // ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            minSamples = 2;
        } else {
            minSamples = 3;
        }
        this.minSamples = minSamples;
        this.samples = new DataPoint[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.scratch = new float[3];
    }

    public final void addMovement(long timeMillis, float value) {
        // The index advances before the write, so it always points at the newest sample. It starts
        // at 0, so the first sample lands in slot 1, and slot 19 wraps to 0.
        int next = (this.index + 1) % 20;
        this.index = next;
        DataPoint[] samples = this.samples;
        DataPoint sample = samples[next];
        if (sample == null) {
            DataPoint created = new DataPoint();
            created.time = timeMillis;
            created.value = value;
            samples[next] = created;
            return;
        }
        // Existing DataPoint objects are reused once the ring has filled, so steady input
        // allocates nothing.
        sample.time = timeMillis;
        sample.value = value;
    }

    public final float computeVelocity(float maximumVelocity) {
        float velocity = 0.0f;
        // The negation also rejects NaN, because NaN > 0 is false.
        if (!(maximumVelocity > 0.0f)) {
            Result.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int index = this.index;
        DataPoint[] samples = this.samples;
        DataPoint newest = samples[index];
        // With no samples yet, the newest slot is null and the result is 0.
        if (newest != null) {
            int count = 0;
            DataPoint previous = newest;
            int strategy;
            float[] positions;
            float[] times;
            boolean isCumulative;
            // Walk back through the ring buffer while samples are recent and close together
            do {
                DataPoint sample = samples[index];
                isCumulative = this.isCumulative;
                strategy = this.strategy;
                positions = this.positions;
                times = this.times;
                if (sample == null) {
                    break;
                }
                long newestTime = newest.time;
                long sampleTime = sample.time;
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.time);
                // With strategy 1 or cumulative input, the gap is measured between neighboring
                // samples. Otherwise it is measured from the newest sample.
                previous = strategy != 1 && !isCumulative ? newest : sample;
                // A sample is rejected if it is more than 100 ms older than the newest or more
                // than 40 ms from its neighbor. For example, samples at 1000, 990, 970 and 920 ms
                // give ages 0, 10, 30 and 80, and the last gap of 50 stops the walk at count 3.
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                positions[count] = sample.value;
                // Times are stored as negative ages, so the newest sample sits at time 0.
                times[count] = -age;
                // Stepping back from slot 0 wraps to slot 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            if (count >= this.minSamples) {
                int ordinal = EnumOrdinals.ordinal(strategy);
                float coefficient;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int last = count - 1;
                    float time = times[last];
                    int current = last;
                    float work = 0.0f;
                    while (current > 0) {
                        int prior = current - 1;
                        float priorTime = times[prior];
                        // Equal timestamps are skipped to avoid dividing by zero.
                        if (time != priorTime) {
                            float slope = (isCumulative ? -positions[prior] : positions[current] - positions[prior]) / (time - priorTime);
                            float delta = slope - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(slope) * delta;
                            if (current == last) {
                                // Only the oldest segment's contribution is halved. For example,
                                // positions 30, 20 and 0 at times 0, −10 and −30 give a slope of 1
                                // twice. work becomes 0.5 after the halving and stays 0.5 after
                                // the second segment, so the coefficient is 1 and the velocity is
                                // 1000.
                                work *= 0.5f;
                            }
                        }
                        current--;
                        time = priorTime;
                    }
                    coefficient = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                } else {
                    coefficient = 0.0f;
                    try {
                        float[] scratch = this.scratch;
                        // If the fit throws IllegalArgumentException, the coefficient stays 0.
                        // Otherwise scratch[1] from the fit is taken as the per-millisecond rate.
                        EnigmaComposables.fitPolynomial(times, positions, count, scratch);
                        coefficient = scratch[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                // Multiplying by 1000 turns a rate per millisecond into a rate per second.
                velocity = coefficient * 1000;
            } else {
                velocity = 0.0f;
            }
        }
        // Zero and NaN both come out as 0. Other values are clamped to the symmetric range: with a
        // maximum of 8000, a velocity of −9500 becomes −8000 and 9500 becomes 8000.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f) {
            velocity = RangesKt.coerceAtMost(velocity, maximumVelocity);
        } else {
            float minimum = -maximumVelocity;
            if (velocity < minimum) {
                velocity = minimum;
            }
        }
        return velocity;
    }
}
