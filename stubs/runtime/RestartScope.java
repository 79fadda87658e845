// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under a readable name.
package runtime;

import kotlin.jvm.functions.Function2;

/** The scope a restart group ends with; updateBlock re-runs its composable (the same class as C.v0_2). */
public class RestartScope extends C.v0_2 {
    public Function2 updateBlock;

    /** The block that re-runs this scope's composable, or null. */
    public Function2 block() {
        return updateBlock != null ? updateBlock : d;
    }
}
