// Stand-in for androidx.compose.ui.Alignment (a two-axis alignment such as TopStart).
package standin;

/** A two-axis alignment, kept by name and bias; nothing is laid out with it. */
public final class Align {
    public final String name;
    public final float horizontalBias;
    public final float verticalBias;

    public Align(String name, float horizontalBias, float verticalBias) {
        this.name = name;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public String toString() {
        return name;
    }
}
