// Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement as Modifier.clip(shape) makes it.
package androidx.compose.ui.graphics;

/** Clips the content to a shape. */
public final class GraphicsLayerElement implements layout.UiModifier {
    /**
     * Compose's element also holds alpha, scale and transforms.
     */
    public final Object shape;

    public GraphicsLayerElement(Object shape) {
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "clip(" + shape + ")";
    }
}
