package app.benchmark;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import runtime.ComposeHelpers;

import enigma.ui.EnigmaComposables;

import app.reply.EngineStateSnapshot;

/**
 * Restart block for summaryPanel. The map is held by reference rather than copied, so changes made
 * to it before the re-run are seen.
 */
public final class MapInvoker implements Function2 {
    public final EngineStateSnapshot state;
    public final DesktopSummary summary;
    public final Map values;
    public final Function0 onAction;
    public final int changed;

    public MapInvoker(EngineStateSnapshot engineStateSnapshot, DesktopSummary desktopSummary, Map map, Function0 action, int i) {
        this.state = engineStateSnapshot;
        this.summary = desktopSummary;
        this.values = map;
        this.onAction = action;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The | 1 forces execution on restart. obj2 is discarded after unboxing, and a null value
        // throws.
        EnigmaComposables.summaryPanel(this.state, this.summary, this.values, this.onAction, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
