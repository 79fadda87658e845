package app.ui;

import com.obvetro.enigma.MainActivity;

import compose.ChangedFlags;
import compose.ComposerHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that redraws the tabs with the captured kind and callback.
 */
public final class ComposableContentLambda implements Function2 {
    public final MainActivity activity;
    public final int kind;
    public final Function1 callback;
    public final int flags;

    public ComposableContentLambda(MainActivity mainActivity, int kind, Function1 callback, int flags) {
        this.activity = mainActivity;
        this.kind = kind;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        int initTrigger = MainActivity.initTrigger;
        // The low bit is always set on the stored flags before update. The incoming changed int is
        // only unboxed, which fails on null.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        this.activity.TabBar(this.kind, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
