// Stand-in for androidx.compose.runtime.CompositionLocalMap under a readable name.
package runtime;

import java.util.HashMap;
import java.util.Map;

/** The composition locals in force at a point of the composition (the same class as C.p0_2). */
public final class LocalMap extends C.p0_2 {
    private final Map<C.A_2, Object> values;

    LocalMap(Map<C.A_2, Object> values) {
        this.values = values == null ? new HashMap<>() : values;
    }

    Object read(C.A_2 key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    LocalMap with(C.A_2 key, Object value) {
        HashMap<C.A_2, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }
}
