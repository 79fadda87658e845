// Stand-in for androidx.compose.foundation.layout's insets padding modifier under a minified name.
package r;

/** An insets padding element; c holds the insets consumed down to it (the value it provides). */
public final class z_2 {
    public final C.e0_2<M_2> c;

    public z_2(M_2 consumedInsets) {
        this.c = new compose.MutableValue<>(consumedInsets);
    }
}
