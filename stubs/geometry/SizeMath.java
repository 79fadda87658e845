// Stand-in for androidx.compose.ui.geometry.Size's width/height under a second readable name: an alias of geometry.Sizes.
package geometry;

/** Size width/height (the same packing as {@code U.f_2}). */
public final class SizeMath extends Sizes {
}
