// Stand-in for androidx.activity.EdgeToEdge's defaults under a minified name (a = DefaultLightScrim).
package c;

/** a: the default scrim behind a light navigation bar (white at 90% opacity). */
public final class l_2 {
    public static final int a = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
}
