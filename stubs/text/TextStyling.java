// Stand-in for androidx.compose.ui.text.TextStyle under a readable name: an alias of s0.C_2.
package text;

/** A text style (the same type as {@code s0.C_2}). */
public class TextStyling extends s0.C_2 {
    public TextStyling(long color, long fontSize, typeface.Weight fontWeight, typeface.FontGroup fontFamily,
            long letterSpacing, long lineHeight, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, defaults);
    }
}
