// Stand-in for androidx.compose.runtime.CompositionLocal under a readable name: an alias of C.A_2.
package runtime;

/** A composition local (the same class as C.A_2). */
public class LocalKey extends C.A_2 {
}
