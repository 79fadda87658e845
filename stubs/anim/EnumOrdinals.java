// Stand-in for a Kotlin when-mapping table ($EnumSwitchMapping$) over the velocity tracker's strategies.
package anim;

/** Maps a strategy ordinal to the branch a {@code when} takes; an unknown ordinal maps to -1. */
public final class EnumOrdinals {
    // Strategy ordinal 0 (least squares) takes branch 0, ordinal 1 (impulse) takes branch 1.
    private static final int[] MAPPING = {0, 1};

    public static int ordinal(int ordinal) {
        return ordinal >= 0 && ordinal < MAPPING.length ? MAPPING[ordinal] : -1;
    }
}
