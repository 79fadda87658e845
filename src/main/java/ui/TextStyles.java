/*
 * Aliases two Typography styles for the header and tab bar. The references are copied once, when
 * this class initializes.
 */
package ui;

import app.benchmark.Typography;

/**
 * The header's and tab bar's text styles under the names MainActivity reads; each is the app's
 * Typography style that plays the role (the same objects).
 */
public final class TextStyles {
    /** The wordmark style ("ENIGMA" in the header). */
    public static final s0.C_2 title = Typography.display;
    /** The small letter-spaced caps of subtitles, tab labels and the footer. */
    public static final s0.C_2 label = Typography.label;

    private TextStyles() {
    }
}
