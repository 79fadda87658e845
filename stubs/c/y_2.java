// Stand-in for androidx.activity.SystemBarStyle under its minified name.
package c;

/** The colours a system bar gets behind it: one for a light theme, one for a dark one. */
public final class y_2 {
    /**
     * The library's style also keeps nightMode and detectDarkMode.
     */
    public final int lightScrim;
    public final int darkScrim;

    public y_2(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    /** The scrim for a dark (or light) bar. */
    final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
