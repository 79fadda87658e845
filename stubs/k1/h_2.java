// Stand-in for kotlin.Result.Failure under its minified name: the value a failed runCatching yields.
package k1;

/** A failed outcome; kotlin.Result.Failure is internal and final, so this stands for it. */
public final class h_2 {
    public h_2(Throwable exception) {
    }
}
