/*
 * Defines the app's colours as static long fields, each built once by V.o_2.c or V.o_2.b from a
 * fixed number. A second group gives role names to colours, mostly by copying a field from the
 * first group, so several names share one value.
 */
package app.benchmark;

public abstract class Palette {
    /**
     * background is the only colour set in its declaration; that runs before the static block.
     */
    public static final long background = V.o_2.c(4278650891L);
    public static final long panel;
    public static final long textPrimary;
    public static final long warning;
    public static final long success;
    public static final long info;
    public static final long you;
    public static final long enigma;
    public static final long accent;
    public static final long alert;
    public static final long muted;
    public static final long border;
    // The members below are read under these names (chips, tabs, dial, theme); most name a role of
    // a colour above.
    public static final long surface;
    public static final long primary;
    public static final long secondary;
    public static final long error;
    public static final long textSecondary;
    public static final long idle;
    public static final long listening;
    public static final long awake;
    public static final long busy;
    public static final long baseline;
    public static final long faint;
    public static final long outline;
    public static final long shade;

    static {
        surface = V.o_2.c(4278980115L);
        panel = V.o_2.c(4279374875L);
        // textPrimary is the only colour built with V.o_2.b from an int; every other colour uses
        // V.o_2.c with a long.
        textPrimary = V.o_2.b(452984831);
        warning = V.o_2.c(4292453441L);
        success = V.o_2.c(4294103178L);
        info = V.o_2.c(4287259684L);
        you = V.o_2.c(4294948167L);
        enigma = V.o_2.c(4282312385L);
        accent = V.o_2.c(4294924906L);
        alert = V.o_2.c(4294242278L);
        muted = V.o_2.c(4288321164L);
        border = V.o_2.c(4284373845L);
        // These copies must come after the assignments they read, since the compiler rejects
        // reading a blank final field before it is assigned.
        primary = you;
        secondary = enigma;
        error = accent;
        textSecondary = muted;
        idle = muted;
        listening = enigma;
        awake = success;
        busy = accent;
        baseline = V.o_2.c(4286220953L);
        faint = alert;
        outline = V.o_2.c(4280954166L);
        shade = V.o_2.c(4278190080L);
    }

    /**
     * Returns the same value as the textPrimary field.
     */
    public static long getTextPrimary() {
        return textPrimary;
    }
}
