/*
 * The composer passes in a composer and a changed int, and this function object re-enters
 * MainActivity.TabBar with the selected tab and onSelect it captured at creation.
 */
package app.ui;

import com.obvetro.enigma.MainActivity;

import compose.ChangedFlags;
import compose.ComposerHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that redraws the tabs with the captured selected tab and onSelect.
 */
public final class ComposableContentLambda implements Function2 {
    public final MainActivity activity;
    public final int selected;
    public final Function1 onSelect;
    public final int flags;

    public ComposableContentLambda(MainActivity mainActivity, int selected, Function1 onSelect, int flags) {
        this.activity = mainActivity;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // The incoming changed int is unboxed and then dropped. Instead, the captured flags with
        // bit 1 set go through ChangedFlags.update, and TabBar receives that result.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        this.activity.TabBar(this.selected, this.onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
