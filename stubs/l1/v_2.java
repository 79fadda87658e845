// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under a minified name.
package l1;

import java.util.Map;

/** Builds a read-only map from pairs, in their order (hands on to kotlin's MapsKt). */
public class v_2 {
    public static Map Z(k1.f_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
