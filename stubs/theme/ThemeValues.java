// Stand-in for material3's ColorScheme under a readable name.
package theme;

/** A colour scheme made from the 36 packed role colours in ColorScheme's constructor order; none is read here. */
public final class ThemeValues {
    /**
     * The colours are dropped here, unlike material3's ColorScheme, which keeps each as a
     * property.
     */
    public ThemeValues(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim,
            long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim) {
    }
}
