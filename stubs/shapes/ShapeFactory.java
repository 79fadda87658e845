// Stand-in for RoundedCornerShape(dp) under a readable name: an alias of u.e_2.
package shapes;

/** Builds rounded shapes (as {@code u.e_2.b}). */
public final class ShapeFactory extends u.e_2 {
    public static CornerShape rounded(int radiusDp) {
        return new CornerShape(radiusDp);
    }
}
