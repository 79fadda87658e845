/*
 * Immutable record of everything the engine exposes to observers. EngineStore holds one in a
 * MutableStateFlow, and writers such as MicRecordingCallback build a replacement with copy and
 * install it with compareAndSet, retrying on a fresh value when another writer got there first.
 * Equality over all fifteen fields decides whether the flow sees a replacement as a change.
 */
package app.reply;

import app.hotword.PipelineStats;
import app.hotword.WakeConfig;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Everything the screens observe, in one snapshot flow. */
public final class EngineStateSnapshot {
    /**
     * Mirrors isClientSilenced for this app's recorder, as written by MicRecordingCallback.
     */
    public final boolean micSilenced;
    public final float cpuPct;
    public final WakeConfig config;
    /**
     * Never null; the initial snapshot in EngineStore uses an empty string.
     */
    public final String lastReject;
    public final long lastRejectAt;
    public final long lastTrigger;
    public final float modelProgress;
    public final int notMeCount;
    public final String partialCommand;

    public final EnginePhase phase;
    /**
     * Held as passed in; it starts as an empty map.
     */
    public final Map rejByStage;
    public final long startedAtMs;
    public final PipelineStats stats;
    /**
     * Held as passed in; the initial value is Kotlin's shared EmptyList.
     */
    public final List turns;
    public final long wakeLatencyMs;

    /**
     * Reference parameters are null-checked before any field is set, so a null phase, stats,
     * config, lastReject, turns, partialCommand or rejByStage throws and no snapshot is built; the
     * numbers and the flag are taken as they are, with no range checks.
     */
    public EngineStateSnapshot(EnginePhase phase, float modelProgress, PipelineStats stats, WakeConfig config, long startedAtMs, float cpuPct, boolean micSilenced, long lastTrigger, String lastReject, long lastRejectAt, List turns, String partialCommand, long wakeLatencyMs, int notMeCount, Map rejByStage) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(stats, "stats");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(lastReject, "lastReject");
        Intrinsics.checkNotNullParameter(turns, "turns");
        Intrinsics.checkNotNullParameter(partialCommand, "partialCommand");
        Intrinsics.checkNotNullParameter(rejByStage, "rejByStage");
        this.phase = phase;
        this.modelProgress = modelProgress;
        this.stats = stats;
        this.config = config;
        this.startedAtMs = startedAtMs;
        this.cpuPct = cpuPct;
        this.micSilenced = micSilenced;
        this.lastTrigger = lastTrigger;
        this.lastReject = lastReject;
        this.lastRejectAt = lastRejectAt;
        this.turns = turns;
        this.partialCommand = partialCommand;
        this.wakeLatencyMs = wakeLatencyMs;
        this.notMeCount = notMeCount;
        this.rejByStage = rejByStage;
    }

    /** Each set bit of mask, in field order, keeps that field's value from state. */
    public static EngineStateSnapshot copy(EngineStateSnapshot state, EnginePhase phase, float modelProgress, PipelineStats stats, WakeConfig config, long startedAtMs, float cpuPct, boolean micSilenced, long lastTrigger, String lastReject, long lastRejectAt, List turns, String partialCommand, long wakeLatencyMs, int notMeCount, Map rejByStage, int mask) {
        // Bits run from 0x1 for phase up to 0x4000 for rejByStage. Example: mask 32703 is 0x7FFF
        // without 0x40, so only micSilenced comes from the arguments and the other fourteen are
        // ignored, which is why callers can pass null or 0 for them. A cleared bit with a null
        // reference argument reaches the constructor's null check and throws.
        EnginePhase newPhase = (mask & 1) != 0 ? state.phase : phase;
        float newModelProgress = (mask & 2) != 0 ? state.modelProgress : modelProgress;
        PipelineStats newStats = (mask & 4) != 0 ? state.stats : stats;
        WakeConfig newConfig = (mask & 8) != 0 ? state.config : config;
        long newStartedAtMs = (mask & 0x10) != 0 ? state.startedAtMs : startedAtMs;
        float newCpuPct = (mask & 0x20) != 0 ? state.cpuPct : cpuPct;
        boolean newMicSilenced = (mask & 0x40) != 0 ? state.micSilenced : micSilenced;
        long newLastTrigger = (mask & 0x80) != 0 ? state.lastTrigger : lastTrigger;
        String newLastReject = (mask & 0x100) != 0 ? state.lastReject : lastReject;
        long newLastRejectAt = (mask & 0x200) != 0 ? state.lastRejectAt : lastRejectAt;
        List newTurns = (mask & 0x400) != 0 ? state.turns : turns;
        String newPartialCommand = (mask & 0x800) != 0 ? state.partialCommand : partialCommand;
        long newWakeLatencyMs = (mask & 0x1000) != 0 ? state.wakeLatencyMs : wakeLatencyMs;
        int newNotMeCount = (mask & 0x2000) != 0 ? state.notMeCount : notMeCount;
        Map newRejByStage = (mask & 0x4000) != 0 ? state.rejByStage : rejByStage;
        // Always returns a new snapshot; state itself is left untouched.
        return new EngineStateSnapshot(newPhase, newModelProgress, newStats, newConfig, newStartedAtMs, newCpuPct, newMicSilenced, newLastTrigger, newLastReject, newLastRejectAt, newTurns, newPartialCommand, newWakeLatencyMs, newNotMeCount, newRejByStage);
    }

    public final EnginePhase getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineStateSnapshot)) {
            return false;
        }
        EngineStateSnapshot that = (EngineStateSnapshot) other;
        // Floats use Float.compare, so NaN equals NaN while 0.0f and -0.0f differ; reference
        // fields use the null-tolerant areEqual.
        if (this.phase != that.phase || Float.compare(this.modelProgress, that.modelProgress) != 0 || !Intrinsics.areEqual(this.stats, that.stats) || !Intrinsics.areEqual(this.config, that.config) || this.startedAtMs != that.startedAtMs || Float.compare(this.cpuPct, that.cpuPct) != 0 || this.micSilenced != that.micSilenced || this.lastTrigger != that.lastTrigger || !Intrinsics.areEqual(this.lastReject, that.lastReject) || this.lastRejectAt != that.lastRejectAt || !Intrinsics.areEqual(this.turns, that.turns) || !Intrinsics.areEqual(this.partialCommand, that.partialCommand) || this.wakeLatencyMs != that.wakeLatencyMs || this.notMeCount != that.notMeCount || !Intrinsics.areEqual(this.rejByStage, that.rejByStage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order; the inline steps multiply by 31 and the C.m_2
        // helpers are given 31 as well, and the rejByStage hash is added last without a further
        // multiply.
        int result = this.phase.hashCode() * 31;
        result = C.m_2.a(this.modelProgress, result, 31);
        result = (this.stats.hashCode() + result) * 31;
        result = C.m_2.c((this.config.hashCode() + result) * 31, 31, this.startedAtMs);
        result = C.m_2.c(C.m_2.d(C.m_2.a(this.cpuPct, result, 31), 31, this.micSilenced), 31, this.lastTrigger);
        result = C.m_2.c((this.lastReject.hashCode() + result) * 31, 31, this.lastRejectAt);
        result = (this.turns.hashCode() + result) * 31;
        result = C.m_2.c((this.partialCommand.hashCode() + result) * 31, 31, this.wakeLatencyMs);
        result = C.m_2.b(this.notMeCount, result, 31);
        return this.rejByStage.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order under the label EngineState.
        return "EngineState(phase=" + this.phase + ", modelProgress=" + this.modelProgress + ", stats=" + this.stats + ", config=" + this.config + ", startedAtMs=" + this.startedAtMs + ", cpuPct=" + this.cpuPct + ", micSilenced=" + this.micSilenced + ", lastTrigger=" + this.lastTrigger + ", lastReject=" + this.lastReject + ", lastRejectAt=" + this.lastRejectAt + ", turns=" + this.turns + ", partialCommand=" + this.partialCommand + ", wakeLatencyMs=" + this.wakeLatencyMs + ", notMeCount=" + this.notMeCount + ", rejByStage=" + this.rejByStage + ")";
    }
}
