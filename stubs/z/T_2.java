// Stand-in for androidx.compose.material3.TextKt (Text) under a minified name.
package z;

/** Text: emits a text leaf holding the string; nothing is laid out or rendered. */
public class T_2 {
    /**
     * Text$default(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style, composer, changed, changed1, mask): bit 1 of the mask set means no modifier.
     */
    public static void b(String text, ui.ModifierChain modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            s0.C_2 style, C.o_2 composer, int changed, int changed1, int defaults) {
        // Unlike Text, every argument but text and modifier is ignored here.
        composer.emitText(text, (defaults & 2) != 0 || modifier == null ? O.i_2.a : modifier);
    }
}
