// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name.
package i0;

/** How a layout places its children. Nothing is measured here; its toString names the node. */
public interface s_2 {
}
