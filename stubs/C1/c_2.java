// Stand-in for kotlin.ranges.IntProgressionIterator under its minified name (f = hasNext, a() = nextInt).
package C1;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

/** Steps through a progression; hands on to kotlin's IntProgressionIterator. */
public final class c_2 extends IntIterator {
    private final IntProgressionIterator steps;
    /** Whether another value follows. */
    public boolean f;

    public c_2(int first, int last, int step) {
        this.steps = new IntProgressionIterator(first, last, step);
        this.f = steps.hasNext();
    }

    /** The next value. */
    public final int a() {
        int value = steps.nextInt();
        f = steps.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        return a();
    }
}
