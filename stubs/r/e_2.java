// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name.
package r;

/** A way to space a row's children (Start, Center...), kept by name. */
public class e_2 {
    public final String name;

    public e_2(String name, float spacing) {
        // Spacing is dropped here; Compose's Arrangement reports it through its spacing property.
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
