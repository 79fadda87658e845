// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxSize/Width, size, width, height) under a minified name.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

/** Size modifiers (sizes in dp). */
public class c_2 {
    /** Modifier.fillMaxSize(). */
    public static final FillElement b = new FillElement(true, true, 1.0f);

    /** fillMaxWidth(fraction). */
    public static layout.UiModifier a(ModifierChain modifier, float fraction) {
        return modifier.then(new FillElement(true, false, fraction));
    }

    /** height(dp). */
    public static layout.UiModifier c(ModifierChain modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    /** size(dp). */
    public static layout.UiModifier f(ModifierChain modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    /** Modifier.width(dp). */
    public static layout.UiModifier h(float width) {
        // Unlike Compose's width, this chains no modifier and returns only the element.
        return new SizeElement(width, Float.NaN);
    }
}
