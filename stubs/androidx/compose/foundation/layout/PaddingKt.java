// Stand-in for androidx.compose.foundation.layout.PaddingKt under its real name: an alias of layout.a_2.
package androidx.compose.foundation.layout;

/** Padding modifiers (the same statics as {@code a_2}: d horizontal/vertical, e start/top/bottom). */
public final class PaddingKt extends a_2 {
}
