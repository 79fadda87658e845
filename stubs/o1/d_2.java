// Stand-in for kotlin.coroutines.Continuation under its minified name.
package o1;

/** A continuation (the same type as kotlin's Continuation). */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
