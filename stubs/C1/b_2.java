// Stand-in for kotlin.ranges.IntRange under its minified name (what `until` returns).
package C1;

import kotlin.ranges.IntProgression;

/** The ints first..last with step 1; a kotlin IntProgression whose iterator is a {@link c_2}. */
public final class b_2 extends IntProgression {
    public b_2(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
