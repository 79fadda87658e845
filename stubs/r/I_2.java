// Stand-in for RowScope/ColumnScope.weight(1f) on the empty modifier under a minified name.
package r;

/** weight(1f). */
public final class I_2 {
    public static layout.UiModifier a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
    }
}
