/*
 * Defines fixed text styles as static TextStyling values built once at class initialization, with
 * colours from Palette and font families from ThemeDefaults. Four Material-named fields are
 * aliases of these custom styles rather than new styles.
 */
package app.benchmark;

import text.TextStyling;

import typeface.FontGroup;
import typeface.Weight;

import misc.Units;

public abstract class Typography {
    public static final TextStyling display;
    public static final TextStyling titleLarge;
    public static final TextStyling titleMedium;
    public static final TextStyling body;
    public static final TextStyling bodySecondary;
    public static final TextStyling label;
    public static final TextStyling titleSmall;
    public static final TextStyling caption;
    // The Material names the panels read, each the custom style that plays its role.
    public static final TextStyling bodyLarge;
    public static final TextStyling bodyMedium;
    public static final TextStyling headlineLarge;
    public static final TextStyling labelLarge;

    // Arguments: color, font size, weight, family, letter spacing, line height, default mask.
    static {
        // Reading ThemeDefaults here runs its static initializer first, so its families exist
        // before any style uses them.
        FontGroup fontFamily = ThemeDefaults.primaryFontFamily;
        // display and label pass a letter spacing with 0L for line height and mask 16777048. The
        // remaining styles pass 0L spacing and a line height with mask 16646104, except
        // titleSmall, which passes neither and uses mask 16777176.
        display = new TextStyling(Palette.textPrimary, Units.sp(24), Weight.bold, fontFamily, Units.sp(6), 0L, 16777048);
        Weight fontWeight = Weight.medium;
        titleLarge = new TextStyling(Palette.textPrimary, Units.sp(26), fontWeight, fontFamily, 0L, Units.sp(30), 16646104);
        titleMedium = new TextStyling(Palette.textPrimary, Units.sp(18), fontWeight, fontFamily, 0L, Units.sp(22), 16646104);
        body = new TextStyling(Palette.textPrimary, Units.sp(14), Weight.semiBold, ThemeDefaults.secondaryFontFamily, 0L, Units.sp(20), 16646104);
        bodySecondary = new TextStyling(Palette.textSecondary, Units.spDecimal(12.5d), Weight.semiBold, ThemeDefaults.secondaryFontFamily, 0L, Units.sp(17), 16646104);
        label = new TextStyling(Palette.textSecondary, Units.spDecimal(10.5d), Weight.semiBold, ThemeDefaults.tertiaryFontFamily, Units.spDecimal(1.6d), 0L, 16777048);
        titleSmall = new TextStyling(Palette.textPrimary, Units.sp(20), fontWeight, ThemeDefaults.tertiaryFontFamily, 0L, 0L, 16777176);
        caption = new TextStyling(Palette.textSecondary, Units.sp(12), Weight.light, ThemeDefaults.tertiaryFontFamily, 0L, Units.sp(17), 16646104);
        // These fields hold the same objects as their sources, not copies, so bodyLarge and
        // bodySecondary are always the same reference.
        bodyLarge = bodySecondary;
        bodyMedium = label;
        headlineLarge = body;
        labelLarge = titleLarge;
    }

    public static TextStyling getBodySecondary() {
        return bodySecondary;
    }
}
