package app.reply;

import C.q0_2;

import J1.I_2;
import J1.x_2;
import J1.y_2;

import app.hotword.PipelineStats;
import app.hotword.WakeConfig;

import java.util.List;

import l1.s_2;
import l1.t_2;

public abstract class EngineStore {
    public static final I_2 configFlow;
    public static final I_2<EngineStateSnapshot> engineState;
    public static final x_2 logChannel;
    public static final q0_2 logQueue;

    static {
        s_2 emptyList;
        // The first snapshot is Idle with zeroed numbers, and it shares one empty list with
        // configFlow.
        engineState = y_2.b(new EngineStateSnapshot(EnginePhase.Idle, 0.0f, new PipelineStats(), WakeConfig.DISABLED, 0L, 0.0f, false, 0L, "", 0L, emptyList = s_2.d, "", 0L, 0, t_2.d));
        configFlow = y_2.b(emptyList);
        logChannel = y_2.a(8, 5, null);
        logQueue = new q0_2(4, logChannel);
    }

    // Prepends a new entry and keeps at most 300.
    public static void addLog(LogKind kind, String title, String detail) {
        x1.h_2.e("title", title);
        x1.h_2.e("detail", detail);
        // Reads the current list and retries until h accepts the replacement, so the entry is
        // rebuilt on every attempt with a fresh timestamp.
        while (true) {
            Object oldValue = configFlow.getValue();
            if (!configFlow.h(oldValue, l1.k_2.l0(300, l1.k_2.i0(c0.c_2.C(new LogEntry(System.currentTimeMillis(), kind, title, detail)), (List) oldValue)))) {
                // continue loop
            } else {
                return;
            }
        }
    }
}
