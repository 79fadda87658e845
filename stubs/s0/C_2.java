// Stand-in for androidx.compose.ui.text.TextStyle under its minified name.
package s0;

/**
 * A text style holding the attributes the app sets: colour (packed, {@link #UNSPECIFIED_COLOR}
 * when unset), font size, letter spacing and line height (TextUnits, 0 when unset), weight and
 * family (null when unset). Nothing is measured or rendered.
 */
public class C_2 {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;

    public final long color;
    public final long fontSize;
    public final w0.y_2 fontWeight;
    public final typeface.FontGroup fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight) with the
     * defaults mask of TextStyle's constructor: a set bit (0 color, 1 fontSize, 2 fontWeight,
     * 5 fontFamily, 7 letterSpacing, 17 lineHeight) leaves that attribute unset.
     */
    public C_2(long color, long fontSize, w0.y_2 fontWeight, typeface.FontGroup fontFamily, long letterSpacing,
            long lineHeight, int defaults) {
        this.color = (defaults & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontSize = (defaults & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
        this.fontFamily = (defaults & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (defaults & 128) != 0 ? 0L : letterSpacing;
        this.lineHeight = (defaults & 0x20000) != 0 ? 0L : lineHeight;
    }

    /**
     * TextStyle.copy$default: a copy of {@code style} where each attribute whose bit is clear in
     * the defaults mask takes the argument (bits as in the constructor). The two trailing object
     * slots are never set by the app.
     */
    public static C_2 a(C_2 style, long color, long fontSize, w0.y_2 fontWeight, typeface.FontGroup fontFamily,
            long letterSpacing, long lineHeight, Object unused1, Object unused2, int defaults) {
        // TextStyle carries many more attributes through copy; only these six are kept here, and
        // unused1 and unused2 are ignored.
        return new C_2((defaults & 1) != 0 ? style.color : color,
                (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                (defaults & 32) != 0 ? style.fontFamily : fontFamily,
                (defaults & 128) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 0x20000) != 0 ? style.lineHeight : lineHeight, 0);
    }

    @Override
    public String toString() {
        // Unlike TextStyle's toString, which lists every attribute, this prints only colour, size,
        // weight and spacing, skips an unspecified colour or a null weight, and never shows
        // fontFamily or lineHeight.
        StringBuilder text = new StringBuilder("TextStyle(");
        if (color != UNSPECIFIED_COLOR) {
            text.append("color=").append(V.t_2.hex(color)).append(' ');
        }
        if (a.a_2.unitText(fontSize) != null) {
            text.append("size=").append(a.a_2.unitText(fontSize)).append(' ');
        }
        if (fontWeight != null) {
            text.append("weight=").append(fontWeight).append(' ');
        }
        if (a.a_2.unitText(letterSpacing) != null) {
            text.append("spacing=").append(a.a_2.unitText(letterSpacing)).append(' ');
        }
        return text.toString().trim() + ")";
    }
}
