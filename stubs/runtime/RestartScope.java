// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under a readable name.
package runtime;

/** The scope a restart group ends with; updateBlock re-runs its composable (the same class as C.v0_2). */
public class RestartScope extends C.v0_2 {
    public w1.e_2 updateBlock;

    /** The block that re-runs this scope's composable, or null. */
    public w1.e_2 block() {
        return updateBlock != null ? updateBlock : d;
    }
}
