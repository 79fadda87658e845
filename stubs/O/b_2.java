// Stand-in for androidx.compose.ui.Alignment.Horizontal under its minified name.
package O;

/** A horizontal alignment (Start, CenterHorizontally...), kept by name and bias. */
public final class b_2 {
    public final String name;
    public final float bias;

    public b_2(String name, float bias) {
        this.name = name;
        this.bias = bias;
    }

    @Override
    public String toString() {
        return name;
    }
}
