// Stand-in for androidx.compose.material3.SwitchKt (Switch) under its real name: no renderer.
package androidx.compose.material3;

/** Switch: emits a switch leaf carrying its toggle handler; nothing is drawn. */
public final class SwitchKt {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource,
     * composer, changed, defaults): bit 4 of defaults set means no modifier, bit 16 enabled = true.
     * A disabled switch, or one without onCheckedChange, can't be toggled.
     */
    public static void Switch(boolean checked, kotlin.jvm.functions.Function1<Object, Object> onCheckedChange,
            O.l_2 modifier, Object thumbContent, boolean enabled, Object colors, Object interactionSource,
            C.o_2 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        O.l_2 base = (defaults & 4) != 0 || modifier == null ? O.i_2.a : modifier;
        // thumbContent and colors are ignored, while Compose draws thumbContent in the thumb.
        composer.emitLeaf("Switch", base.g(standin.Control.toggle(checked, isEnabled ? onCheckedChange : null)));
    }
}
