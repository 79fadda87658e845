// Stand-in for androidx.compose.ui.Alignment.Horizontal under its minified name.
package O;

/** A horizontal alignment (Start, CenterHorizontally...), kept by name. */
public final class b_2 {
    public final String name;

    public b_2(String name, float bias) {
        // The bias is dropped; Compose's BiasAlignment.Horizontal keeps it to place content.
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
