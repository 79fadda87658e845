// Stand-in for kotlin.sequences.Sequence under its minified name.
package E1;

/** A lazily iterated sequence (the same type as kotlin's Sequence). */
public interface g extends kotlin.sequences.Sequence<Object> {
}
