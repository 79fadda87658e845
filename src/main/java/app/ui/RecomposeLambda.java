package app.ui;

import com.obvetro.enigma.MainActivity;

import app.benchmark.ThemeDefaults;

import compose.ChangedFlags;
import compose.ComposerHandle;

import content.ComposableBlock;

import core.UnitValue;

import functions.Func2;

import java.util.List;

import support.Result;

/**
 * Recomposition callback. The kind selects the credit, the results list or the backdrop for the
 * captured target.
 */
public final class RecomposeLambda implements Func2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The arguments come in the order flags, kind, target.
     */
    public RecomposeLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue done = UnitValue.INSTANCE;
        Object target = this.target;
        int flags = this.flags;
        ComposerHandle composer = (ComposerHandle) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                changed.intValue();
                int initTrigger = MainActivity.initTrigger;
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
