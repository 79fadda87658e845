// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its minified name.
package androidx.compose.foundation.layout;

/** The column scope handed to column content. */
public final class b_2 implements ColumnScope {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
