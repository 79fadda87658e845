// Stand-in for kotlin.Pair under its minified name (d = first, e = second).
package k1;

/** Two values. kotlin.Pair is final, so this holds the pair and gives it on as a kotlin.Pair. */
public class f_2 {
    public final Object d;
    public final Object e;

    public f_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    /** This pair as the library's kotlin.Pair (used to build maps through the stdlib). */
    public final kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(d, e);
    }
}
