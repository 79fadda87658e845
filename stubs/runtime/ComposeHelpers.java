// Stand-in for androidx.compose.runtime Updater.set / updateChangedFlags under readable names.
package runtime;

/** Readable names of C.d_2.O and C.d_2.R. */
public abstract class ComposeHelpers extends C.d_2 {
    /** Updater.set on the current layout node. */
    public static void update(ComposeContext composer, Object value, Object setter) {
        composer.updateNode(value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return R(flags);
    }
}
