// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its minified name (d = update block).
package C;

/**
 * The scope a restart group ends with. Its block d, a Function2 (composer, changed), re-runs the
 * composable; the composition re-runs the outermost one on each recomposition.
 */
public abstract class v0_2 {
    public w1.e_2 d;
}
