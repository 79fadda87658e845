// Stand-in for kotlin.collections.EmptyMap under its minified name (d = INSTANCE).
package l1;

import java.util.Map;

/** The shared empty, read-only map (hands on to kotlin's emptyMap()). */
public final class t_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();
}
