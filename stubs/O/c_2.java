// Stand-in for androidx.compose.ui.Alignment.Vertical under its minified name.
package O;

/** A vertical alignment (Top, CenterVertically...), kept by name. */
public final class c_2 {
    public final String name;

    public c_2(String name, float bias) {
        // The bias is dropped; Compose's BiasAlignment.Vertical keeps it to place content.
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
