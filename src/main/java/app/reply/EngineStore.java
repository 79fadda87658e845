package app.reply;

import C.q0_2;

import app.hotword.PipelineStats;
import app.hotword.WakeConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class EngineStore {
    public static final MutableStateFlow logs;
    public static final MutableStateFlow<EngineStateSnapshot> engineState;
    public static final MutableSharedFlow logChannel;
    public static final q0_2 logQueue;

    static {
        EmptyList emptyList;
        // The first snapshot is Idle with zeroed numbers, and it shares one empty list with
        // logs.
        engineState = StateFlowKt.MutableStateFlow(new EngineStateSnapshot(EnginePhase.Idle, 0.0f, new PipelineStats(), WakeConfig.BALANCED, 0L, 0.0f, false, 0L, "", 0L, emptyList = EmptyList.INSTANCE, "", 0L, 0, MapsKt.emptyMap()));
        logs = StateFlowKt.MutableStateFlow(emptyList);
        logChannel = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
        logQueue = new q0_2(4, logChannel);
    }

    // Prepends a new entry and keeps at most 300.
    public static void addLog(LogKind kind, String title, String detail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // Reads the current list and retries until compareAndSet accepts the replacement, so the entry is
        // rebuilt on every attempt with a fresh timestamp.
        while (true) {
            Object oldValue = logs.getValue();
            if (!logs.compareAndSet(oldValue, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(new LogEntry(System.currentTimeMillis(), kind, title, detail)), (List) oldValue), 300))) {
                // continue loop
            } else {
                return;
            }
        }
    }
}
