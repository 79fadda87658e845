// Stand-in for androidx.compose.runtime.State<T> under its minified name.
package C;

/** A value the composition reads; the mutable kind is C.e0_2. */
public interface c1_2<T> {
    T getValue();
}
