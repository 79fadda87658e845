// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under a readable name.
package compose;

/** Readable name of C.d_2.R. */
public abstract class ChangedFlags extends C.d_2 {
    public static int update(int flags) {
        return R(flags);
    }
}
