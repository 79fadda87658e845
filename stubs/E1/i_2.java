// Stand-in for kotlin.sequences.SequencesKt (asSequence, generateSequence, mapNotNull, firstOrNull) under a minified name.
package E1;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers; each hands on to {@link SequencesKt}. */
public final class i_2 {
    /** iterator.asSequence() (constrained to one pass). */
    public static g X(Iterator iterator) {
        return new a_2(iterator);
    }

    /** firstOrNull(sequence). */
    public static Object Y(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    /** generateSequence(seed, next): seed, next(seed), ... until next gives null. */
    public static Sequence Z(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** mapNotNull(sequence, transform). */
    public static Sequence a0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
