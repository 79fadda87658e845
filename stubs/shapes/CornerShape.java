// Stand-in for RoundedCornerShape under a readable name: an alias of u.d_2.
package shapes;

/** A shape with rounded corners (the same type as {@code u.d_2}). */
public class CornerShape extends u.d_2 {
    public CornerShape(float radiusDp) {
        super(radiusDp, 0);
    }
}
