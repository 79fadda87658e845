// Stand-in for the type of androidx.compose.runtime.Composer.Empty under its minified name.
package C;

/** The marker of an unset slot; the one instance is C.l_2.a. */
public final class Z_2 {
    Z_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
