// Stand-in for kotlin.collections.MapsKt.mapOf under a readable name: an alias of l1.v_2.
package collections;

import java.util.Map;

/** mapOf(pairs) under its readable name (the same helper as {@code l1.v_2.Z}). */
public final class Maps extends l1.v_2 {
    public static Map mapOf(k1.f_2[] pairs) {
        return Z(pairs);
    }
}
