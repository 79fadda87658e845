// Stand-in for androidx.compose.ui.text.font.FontWeight under a readable name: an alias of w0.y_2.
package typeface;

/** A font weight (the same type as {@code w0.y_2}). */
public class Weight extends w0.y_2 {
    public static final Weight light = new Weight(300);
    public static final Weight normal = new Weight(400);
    public static final Weight medium = new Weight(500);
    public static final Weight semiBold = new Weight(600);
    public static final Weight bold = new Weight(700);

    public Weight(int weight) {
        super(weight);
    }
}
