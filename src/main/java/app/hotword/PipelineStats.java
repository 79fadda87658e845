/*
 * Value record of per-run pipeline counts and audio levels: frames seen and gated, candidate,
 * accepted and rejected wakes, the current level and floor in dB, and whether the gate is open.
 * equals, hashCode and toString cover all eight fields, and copy$default lets callers change a few
 * fields while taking the rest from an existing instance.
 */
package app.hotword;

import C.m_2;

/**
 * Immutable snapshot of pipeline counters and audio levels. Changes go through copy.
 */
public final class PipelineStats {
    public final long frames;
    public final long framesGated;
    public final int candidates;
    public final int accepted;
    public final int rejected;
    public final float levelDb;
    public final float floorDb;
    public final boolean gateOpen;

    public PipelineStats() {
        // Zero counts, a closed gate, and level and floor at -90 and -70 dB, the same starting
        // values GateState uses.
        this(0L, 0L, 0, 0, 0, -90.0f, -70.0f, false);
    }

    public PipelineStats(long frames, long framesGated, int candidates, int accepted, int rejected, float levelDb, float floorDb, boolean gateOpen) {
        this.frames = frames;
        this.framesGated = framesGated;
        this.candidates = candidates;
        this.accepted = accepted;
        this.rejected = rejected;
        this.levelDb = levelDb;
        this.floorDb = floorDb;
        this.gateOpen = gateOpen;
    }

    /**
     * All eight values come from the arguments; nothing is carried over from this instance.
     */
    public final PipelineStats copy(long frames, long framesGated, int candidates, int accepted, int rejected, float levelDb, float floorDb, boolean gateOpen) {
        return new PipelineStats(frames, framesGated, candidates, accepted, rejected, levelDb, floorDb, gateOpen);
    }

    public final long getFrames() {
        return frames;
    }

    public final long getFramesGated() {
        return framesGated;
    }

    public final int getCandidates() {
        return candidates;
    }

    public final int getAccepted() {
        return accepted;
    }

    public final int getRejected() {
        return rejected;
    }

    public final float getLevelDb() {
        return levelDb;
    }

    public final float getFloorDb() {
        return floorDb;
    }

    public final boolean getGateOpen() {
        return gateOpen;
    }

    // Bits of mask take the matching value from stats instead of the argument.
    public static PipelineStats copy$default(PipelineStats stats, long frames, long framesGated, int candidates, int accepted, int rejected, float levelDb, float floorDb, boolean gateOpen, int mask) {
        // Bits 1 through 128 follow declaration order, frames first. For example, mask 254 keeps
        // every field but frames, so only the frames argument is used, and mask 0 takes every
        // argument.
        long newFrames = (mask & 1) != 0 ? stats.frames : frames;
        long newFramesGated = (mask & 2) != 0 ? stats.framesGated : framesGated;
        int newCandidates = (mask & 4) != 0 ? stats.candidates : candidates;
        int newAccepted = (mask & 8) != 0 ? stats.accepted : accepted;
        int newRejected = (mask & 16) != 0 ? stats.rejected : rejected;
        float newLevelDb = (mask & 32) != 0 ? stats.levelDb : levelDb;
        float newFloorDb = (mask & 64) != 0 ? stats.floorDb : floorDb;
        boolean newGateOpen = (mask & 128) != 0 ? stats.gateOpen : gateOpen;
        return new PipelineStats(newFrames, newFramesGated, newCandidates, newAccepted, newRejected, newLevelDb, newFloorDb, newGateOpen);
    }

    @Override
    public final String toString() {
        return "PipelineStats(frames=" + this.frames + ", framesGated=" + this.framesGated + ", candidates=" + this.candidates + ", accepted=" + this.accepted + ", rejected=" + this.rejected + ", levelDb=" + this.levelDb + ", floorDb=" + this.floorDb + ", gateOpen=" + this.gateOpen + ")";
    }

    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31, so instances that are
        // equal under equals always hash alike.
        int hash = m_2.c(Long.hashCode(this.frames) * 31, 31, this.framesGated);
        hash = m_2.b(this.candidates, hash, 31);
        hash = m_2.b(this.accepted, hash, 31);
        hash = m_2.b(this.rejected, hash, 31);
        hash = m_2.a(this.levelDb, hash, 31);
        hash = m_2.a(this.floorDb, hash, 31);
        return Boolean.hashCode(this.gateOpen) + hash;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PipelineStats)) return false;
        PipelineStats pipelineStats = (PipelineStats) o;
        // Levels use Float.compare, so NaN equals NaN and 0.0 differs from -0.0, in step with the
        // float hashing above.
        return this.frames == pipelineStats.frames && this.framesGated == pipelineStats.framesGated && this.candidates == pipelineStats.candidates && this.accepted == pipelineStats.accepted && this.rejected == pipelineStats.rejected && Float.compare(this.levelDb, pipelineStats.levelDb) == 0 && Float.compare(this.floorDb, pipelineStats.floorDb) == 0 && this.gateOpen == pipelineStats.gateOpen;
    }
}
