// Stand-in for androidx.compose.ui.Alignment.Vertical under its minified name.
package O;

/** A vertical alignment (Top, CenterVertically...), kept by name and bias. */
public final class c_2 {
    public final String name;
    public final float bias;

    public c_2(String name, float bias) {
        this.name = name;
        this.bias = bias;
    }

    @Override
    public String toString() {
        return name;
    }
}
