// Stand-in for androidx.compose.ui.Modifier.Companion under its minified name (a = the empty modifier).
package O;

import java.util.List;

/** The empty modifier: then() returns the other side, and it has no elements. */
public final class i_2 implements layout.UiModifier {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public void collectElements(List<Object> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
