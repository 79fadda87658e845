/*
 * A recomposition callback that re-runs one of two composables with two captured objects and a
 * boolean. Kind 0 runs MainActivity.Header, and any other kind runs Result.BenchPanel.
 */
package app.ui;

import com.obvetro.enigma.MainActivity;

import app.bench.BenchState;
import app.benchmark.DesktopSummary;
import app.reply.EnginePhase;

import compose.ChangedFlags;
import compose.ComposerHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.Result;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final int flags;

    /**
     * The parameters come as first, second, enabled, flags, then kind, which differs from the
     * field order.
     */
    public ToggleLambda(Object first, Object second, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit done = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object second = this.second;
        Object first = this.first;
        int flags = this.flags;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int statusFlags = ChangedFlags.update(flags | 1);
                ((MainActivity) first).Header((EnginePhase) second, enabled, composer, statusFlags);
                return done;
            default:
                int panelFlags = ChangedFlags.update(flags | 1);
                // BenchPanel reads first as a DesktopSummary and second as a BenchState. Swapping
                // the kind for either branch would throw ClassCastException.
                Result.BenchPanel((DesktopSummary) first, (BenchState) second, enabled, composer, panelFlags);
                return done;
        }
    }
}
