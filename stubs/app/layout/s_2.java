// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a second minified name: an alias of i0.s_2.
package app.layout;

/** A measure policy (the same type as {@code i0.s_2}). */
public interface s_2 extends i0.s_2 {
}
