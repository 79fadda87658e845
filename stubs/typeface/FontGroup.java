// Stand-in for androidx.compose.ui.text.font.FontFamily (a list of fonts) under a readable name.
package typeface;

import java.util.List;

/** A font family: the font resources it is made of. No font is ever loaded. */
public final class FontGroup {
    public final List<?> fonts;

    public FontGroup(List<?> fonts) {
        this.fonts = fonts;
    }

    @Override
    public String toString() {
        return "FontFamily" + fonts;
    }
}
