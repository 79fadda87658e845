/*
 * Immutable value record for one accepted wake: a timestamp, spotter and verifier confidences, a
 * word duration, a latency and endFed, all fixed at construction. It implements wake.Result, and
 * toString, equals and hashCode all cover the same six fields in declaration order.
 */
package app.hotword;

import C.m_2;

// A wake accepted by the pipeline.
public final class AcceptedWake implements wake.Result {
    public final long atMs;
    public final double spotConf;
    public final double verifyConf;
    public final double wordSec;
    public final long latencyMs;
    public final long endFed;

    public AcceptedWake(long atMs, double spotConf, double verifyConf, double wordSec, long latencyMs, long endFed) {
        this.atMs = atMs;
        this.spotConf = spotConf;
        this.verifyConf = verifyConf;
        this.wordSec = wordSec;
        this.latencyMs = latencyMs;
        this.endFed = endFed;
    }

    public final String toString() {
        return "Accepted(atMs=" + this.atMs + ", spotConf=" + this.spotConf + ", verifyConf=" + this.verifyConf + ", wordSec=" + this.wordSec + ", latencyMs=" + this.latencyMs + ", endFed=" + this.endFed + ")";
    }

    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, so records that are equal
        // under equals always hash alike.
        int hash = Long.hashCode(this.atMs) * 31;
        hash = (Double.hashCode(this.spotConf) + hash) * 31;
        hash = (Double.hashCode(this.verifyConf) + hash) * 31;
        hash = m_2.c((Double.hashCode(this.wordSec) + hash) * 31, 31, this.latencyMs);
        return Long.hashCode(this.endFed) + hash;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AcceptedWake)) return false;
        AcceptedWake acceptedWake = (AcceptedWake) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in step
        // with the Double.hashCode values used above.
        return this.atMs == acceptedWake.atMs && Double.compare(this.spotConf, acceptedWake.spotConf) == 0 && Double.compare(this.verifyConf, acceptedWake.verifyConf) == 0 && Double.compare(this.wordSec, acceptedWake.wordSec) == 0 && this.latencyMs == acceptedWake.latencyMs && this.endFed == acceptedWake.endFed;
    }
}
