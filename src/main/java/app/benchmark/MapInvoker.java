/*
 * Replays one EnigmaComposables.summaryPanel call, keeping the engine snapshot, desktop summary,
 * permissions map and action callback captured at construction. Each invoke with a composer
 * redraws the panel from those same objects and returns Unit.
 */
package app.benchmark;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

import app.reply.EngineStateSnapshot;

public final class MapInvoker implements Function2 {
    public final EngineStateSnapshot state;
    public final DesktopSummary summary;
    /**
     * The constructor stores the map as passed, so changes made to it elsewhere are visible to
     * later replays.
     */
    public final Map permissions;
    public final Function0 onAction;
    public final int changed;

    public MapInvoker(EngineStateSnapshot state, DesktopSummary summary, Map permissions, Function0 onAction, int changed) {
        this.state = state;
        this.summary = summary;
        this.permissions = permissions;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        EnigmaComposables.summaryPanel(this.state, this.summary, this.permissions, this.onAction, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
