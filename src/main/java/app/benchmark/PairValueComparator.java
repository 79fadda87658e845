/*
 * Orders pairs by their first element read as a Double; compareValues ranks a null before any
 * number.
 */
package app.benchmark;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class PairValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Double) ((Pair) obj).getFirst(), (Double) ((Pair) obj2).getFirst());
    }
}
