/*
 * Function0 whose kind picks the work. Kind 0 returns the current time in milliseconds; any other
 * kind atomically rewrites EngineStore.engineState to record a false wake and then logs the new
 * verifier threshold.
 */
package app.hotword;

import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;
import app.reply.LogKind;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Kind 0 returns the current time; any other kind marks a false wake: bumps the counter
 *  and raises the verifier threshold. */
public final class MarkFalseWakeAction implements Function0 {
    public final int kind;

    public MarkFalseWakeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Long.valueOf(System.currentTimeMillis());
        }
        MutableStateFlow flow = EngineStore.engineState;
        Object ov;
        EngineStateSnapshot snapshot;
        WakeConfig config;
        String concat;
        double d;
        // Retries until the state swap succeeds.
        do {
            // Each attempt derives the config again from the freshly read snapshot, so a
            // concurrent update is never overwritten with stale values.
            ov = flow.getValue();
            snapshot = (EngineStateSnapshot) ov;
            config = snapshot.config;
            String name = config.name;
            Intrinsics.checkNotNullParameter(name, "<this>");
            // Drops an existing 10-character suffix before adding it again, so "Strict (adapted)"
            // stays "Strict (adapted)" instead of growing.
            if (name.endsWith(" (adapted)")) {
                name = name.substring(0, name.length() - 10);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            }
            concat = name.concat(" (adapted)");
            // The threshold rises by 0.04 and is capped at 0.99: 0.8 becomes 0.84, while 0.97
            // becomes 0.99.
            d = config.verifyMinConf + 0.04;
        } while (!flow.compareAndSet(ov, EngineStateSnapshot.copy(snapshot, null, 0.0f, null, WakeConfig.copy(config, concat, false, false, false, false, d > 0.99d ? 0.99d : d, 0.0f, 894), 0L, 0.0f, false, 0L, null, 0L, null, null, 0L, snapshot.notMeCount + 1, null, 24567)));
        EngineStore.addLog(LogKind.Wake, "Marked as false wake", String.format("Verifier threshold raised to %.2f", Arrays.copyOf(new Object[]{Double.valueOf(((EngineStateSnapshot) flow.getValue()).config.verifyMinConf)}, 1)));
        return Unit.INSTANCE;
    }
}
