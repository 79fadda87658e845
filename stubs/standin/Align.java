// Stand-in for androidx.compose.ui.Alignment (a two-axis alignment such as TopStart).
package standin;

/** A two-axis alignment, kept by name; nothing is laid out with it. */
public final class Align {
    public final String name;

    public Align(String name, float horizontalBias, float verticalBias) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the name, not BiasAlignment's biases.
        return name;
    }
}
