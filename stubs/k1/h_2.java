// Stand-in for kotlin.Result.Failure under its minified name: the value a failed runCatching yields.
package k1;

/** A failed outcome; kotlin.Result.Failure is internal and final, so this holds the exception itself. */
public final class h_2 {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }
}
