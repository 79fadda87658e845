package app.benchmark;

import java.util.Comparator;

/**
 * Orders pairs by the Double in field d. Any other argument type throws ClassCastException.
 */
public final class PairValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return c0.c_2.r((Double) ((k1.f_2) obj).d, (Double) ((k1.f_2) obj2).d);
    }
}
