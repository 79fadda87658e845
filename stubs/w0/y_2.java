// Stand-in for androidx.compose.ui.text.font.FontWeight (its companion's constants) under a minified name.
package w0;

/** A font weight, 1..1000. */
public class y_2 {
    /** FontWeight.Normal. */
    public static final y_2 i = new y_2(400);
    /** FontWeight.Medium. */
    public static final y_2 j = new y_2(500);
    /** FontWeight.Bold. */
    public static final y_2 k = new y_2(700);

    public final int weight;

    public y_2(int weight) {
        // No range check here, unlike FontWeight, which throws for weights outside 1..1000.
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "w" + weight;
    }
}
