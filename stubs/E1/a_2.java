// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its minified name.
package E1;

import java.util.Iterator;

/** A sequence over an iterator that may be iterated only once (hands on to kotlin's asSequence). */
public final class a_2 implements g {
    private final kotlin.sequences.Sequence<Object> sequence;

    public a_2(Iterator<?> iterator) {
        this.sequence = kotlin.sequences.SequencesKt.asSequence((Iterator<Object>) iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
