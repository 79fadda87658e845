/*
 * A recomposition callback that re-runs one of five composables, chosen by kind, with the two
 * captured arguments. The choices are MainActivity.MainScreen, Result.ResultsTable,
 * Result.LabeledRow, EnigmaComposables.sectionHeader and EnigmaComposables.metricBars. Each kind
 * casts first and second to different types, so a kind paired with the wrong arguments throws
 * ClassCastException.
 */
package app.ui;

import com.obvetro.enigma.MainActivity;

import app.benchmark.DesktopSummary;

import compose.ChangedFlags;
import compose.ComposerHandle;

import enigma.ui.EnigmaComposables;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.UiModifier;

import support.Result;

public final class SwitchedActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The parameters come as flags, kind, first, then second.
     */
    public SwitchedActionLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        Integer changed = (Integer) obj2;
        Unit done = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int flags = this.flags;
        switch (this.kind) {
            // In every branch, the changed argument is only unboxed or null-checked. The callee
            // receives the captured flags with bit 1 set, run through ChangedFlags.update.
            case 0:
                changed.intValue();
                int contentFlags = ChangedFlags.update(flags | 1);
                ((MainActivity) first).MainScreen((DesktopSummary) second, composer, contentFlags);
                return done;
            case 1:
                changed.getClass();
                int tableFlags = ChangedFlags.update(flags | 1);
                // For ResultsTable, first is read as a LinkedHashMap and second as the modifier.
                Result.ResultsTable((LinkedHashMap) first, (UiModifier) second, composer, tableFlags);
                return done;
            case 2:
                changed.intValue();
                int rowFlags = ChangedFlags.update(flags | 1);
                // For LabeledRow, both captured values are strings, in the order first then
                // second.
                Result.LabeledRow((String) first, (String) second, composer, rowFlags);
                return done;
            case 3:
                changed.getClass();
                int headerFlags = ChangedFlags.update(flags | 1);
                EnigmaComposables.sectionHeader((String) first, (UiModifier) second, composer, headerFlags);
                return done;
            default:
                changed.getClass();
                int barsFlags = ChangedFlags.update(flags | 1);
                // Kind 4 and any kind past it draw metric bars, with first read as a List.
                EnigmaComposables.metricBars((List) first, (UiModifier) second, composer, barsFlags);
                return done;
        }
    }
}
