// Stand-in for androidx.compose.foundation.layout.WindowInsets under a minified name (type name only).
package r;

/** Insets around a window's content; the value of the consumed-insets modifier local. */
public class M_2 {
}
