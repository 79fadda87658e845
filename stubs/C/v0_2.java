// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its minified name (d = update block).
package C;

import kotlin.jvm.functions.Function2;

/**
 * The scope a restart group ends with. Its block d, a Function2 (composer, changed), re-runs the
 * composable; the composition re-runs the outermost one on each recomposition.
 */
public abstract class v0_2 {
    public Function2 d;
}
