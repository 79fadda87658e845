// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding variants) under a minified name.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

/**
 * Padding modifiers in dp. The $default forms take a mask whose set bits leave a side at 0:
 * bit 0 start (or horizontal), bit 1 top (or vertical), bit 3 bottom; the end is always 0 here.
 */
public class a_2 {
    /** padding(all). */
    public static layout.UiModifier b(ModifierChain modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static layout.UiModifier c(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default(horizontal, vertical, mask). */
    public static layout.UiModifier d(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return c(modifier, h, v);
    }

    /** padding$default(start, top, bottom, mask) on modifier. */
    public static layout.UiModifier e(float start, float top, float bottom, int defaults, ModifierChain modifier) {
        return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                0.0f, (defaults & 8) != 0 ? 0.0f : bottom));
    }
}
