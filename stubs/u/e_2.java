// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)) under a minified name.
package u;

/** Rounded shapes: {@code a} is CircleShape, {@code b(dp)} a shape with that corner radius. */
public class e_2 {
    /** CircleShape (50%). */
    public static final d_2 a = new d_2(0.0f, 50);

    /** RoundedCornerShape(size: Dp). */
    public static d_2 b(float radiusDp) {
        return new d_2(radiusDp, 0);
    }
}
