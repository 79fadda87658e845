/*
 * A plain mutable sample with no checks; both fields stay zero until assigned.
 */
package app.velocity;

/** One tracked sample: the time it was taken (ms) and the position at that time. */
public final class DataPoint {
    public long time;
    public float value;
}
