// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt statics under a minified name.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import ui.ModifierChain;

/** background (brush or colour) and clickable; a click handler rides into the tree on its node. */
public class a_2 {
    /** background(brush) on the rectangle shape. */
    public static layout.UiModifier a(ModifierChain modifier, V.B_2 brush) {
        return modifier.then(new BackgroundElement(0L, brush, V.o_2.a_3));
    }

    /** background(color, shape). */
    public static layout.UiModifier b(ModifierChain modifier, long color, E0.c_2 shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }

    /**
     * clickable$default(interactionSource, enabled, onClick, mask): bit 2 of the mask set means
     * enabled takes its default, true.
     */
    public static layout.UiModifier d(ModifierChain modifier, q.i_2 interactionSource, boolean enabled, Function0 onClick,
            int defaults) {
        // The interaction source is ignored here, while Compose reports presses to it.
        return modifier.then(standin.Control.click(onClick, (defaults & 4) != 0 || enabled));
    }

    /** clickable(onClick). */
    public static layout.UiModifier e(ModifierChain modifier, Function0 onClick) {
        return modifier.then(standin.Control.click(onClick, true));
    }
}
