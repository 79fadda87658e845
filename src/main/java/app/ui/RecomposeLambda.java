/*
 * A recomposition callback that re-runs one of three composables with its captured target. Kind 0
 * runs MainActivity.Footer, kind 1 runs Result.ResultsList, and any other kind runs
 * ThemeDefaults.Backdrop.
 */
package app.ui;

import com.obvetro.enigma.MainActivity;

import app.benchmark.ThemeDefaults;

import compose.ChangedFlags;
import compose.ComposerHandle;

import content.ComposableBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.Result;

public final class RecomposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The parameters come as flags, kind, then target, which differs from the field order.
     */
    public RecomposeLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit done = Unit.INSTANCE;
        Object target = this.target;
        int flags = this.flags;
        ComposerHandle composer = (ComposerHandle) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                changed.intValue();
                ((MainActivity) target).Footer(ChangedFlags.update(flags | 1), composer);
                return done;
            case 1:
                changed.intValue();
                Result.ResultsList((List) target, composer, ChangedFlags.update(flags | 1));
                return done;
            default:
                changed.getClass();
                ThemeDefaults.Backdrop((ComposableBlock) target, composer, ChangedFlags.update(flags | 1));
                return done;
        }
    }
}
