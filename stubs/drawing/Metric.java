// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope's size under a readable name (X.d_2 implements it).
package drawing;

/** Something with a size: the draw scope (the same object as {@code X.d_2} and {@link DrawArea}). */
public interface Metric {
    /** The packed Size (floatBits(width) << 32 | floatBits(height)), in px. */
    long size();
}
