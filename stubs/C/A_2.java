// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name.
package C;

/** A composition local: read with composer.consume(local), provided with composer.pushLocal/popLocal. */
public class A_2 {
    /** The value read where nothing provides one: null. */
    public Object defaultValue() {
        // Always null in this stub; in Compose an unprovided local gives its default factory's
        // value.
        return null;
    }
}
