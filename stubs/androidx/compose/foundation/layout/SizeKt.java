// Stand-in for androidx.compose.foundation.layout.SizeKt under its real name: an alias of layout.c_2.
package androidx.compose.foundation.layout;

/** Size modifiers (the same statics as {@code c_2}: a fillMaxWidth, c height, h width). */
public final class SizeKt extends c_2 {
}
