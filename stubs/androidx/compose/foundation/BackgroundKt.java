// Stand-in for androidx.compose.foundation.BackgroundKt under its real name: an alias of foundation.a_2.
package androidx.compose.foundation;

/** background (the same statics as {@code a_2}: b = background(color, shape)). */
public final class BackgroundKt extends a_2 {
}
