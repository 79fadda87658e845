// Stand-in for material3's ColorDarkTokens (the baseline dark scheme's colours) under a readable name.
package tokens;

/** Packed colours of Material 3's baseline dark scheme, for the roles the app does not set. */
public final class DarkColorTokens {
    public static final long primaryContainer = V.o_2.c(0xFF4F378BL);
    public static final long onPrimaryContainer = V.o_2.c(0xFFEADDFFL);
    public static final long inversePrimary = V.o_2.c(0xFF6750A4L);
    public static final long onSecondary = V.o_2.c(0xFF332D41L);
    public static final long secondaryContainer = V.o_2.c(0xFF4A4458L);
    public static final long onSecondaryContainer = V.o_2.c(0xFFE8DEF8L);
    public static final long tertiary = V.o_2.c(0xFFEFB8C8L);
    public static final long onTertiary = V.o_2.c(0xFF492532L);
    public static final long tertiaryContainer = V.o_2.c(0xFF633B48L);
    public static final long onTertiaryContainer = V.o_2.c(0xFFFFD8E4L);
    public static final long surfaceVariant = V.o_2.c(0xFF49454FL);
    public static final long onSurfaceVariant = V.o_2.c(0xFFCAC4D0L);
    public static final long inverseSurface = V.o_2.c(0xFFE6E0E9L);
    public static final long inverseOnSurface = V.o_2.c(0xFF322F35L);
    public static final long onError = V.o_2.c(0xFF601410L);
    public static final long errorContainer = V.o_2.c(0xFF8C1D18L);
    public static final long onErrorContainer = V.o_2.c(0xFFF9DEDCL);
    public static final long outline = V.o_2.c(0xFF938F99L);
    public static final long outlineVariant = V.o_2.c(0xFF49454FL);
    public static final long scrim = V.o_2.c(0xFF000000L);
    public static final long surfaceBright = V.o_2.c(0xFF3B383EL);
    public static final long surfaceContainer = V.o_2.c(0xFF211F26L);
    public static final long surfaceContainerHigh = V.o_2.c(0xFF2B2930L);
    public static final long surfaceContainerHighest = V.o_2.c(0xFF36343BL);
    public static final long surfaceContainerLow = V.o_2.c(0xFF1D1B20L);
    public static final long surfaceContainerLowest = V.o_2.c(0xFF0F0D13L);
    public static final long surfaceDim = V.o_2.c(0xFF141218L);
}
