// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable name: an alias of i0.s_2.
package measure;

/** A measure policy (the same type as {@code i0.s_2} and {@code app.layout.s_2}). */
public interface MeasureRule extends app.layout.s_2 {
}
