// Stand-in for androidx.compose.foundation.layout.ColumnScope (the receiver of a column's content).
package androidx.compose.foundation.layout;

/** The receiver of a column's content; its one instance is {@code b_2.a}. */
public interface ColumnScope {
}
