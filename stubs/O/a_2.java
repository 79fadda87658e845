// Stand-in for androidx.compose.ui.Alignment.Companion under its minified name.
package O;

/** The alignments the code names: d TopStart, m Top, n CenterVertically, p Start, q CenterHorizontally. */
public class a_2 {
    public static final standin.Align d = new standin.Align("TopStart", -1f, -1f);
    public static final c_2 m = new c_2("Top", -1f);
    public static final c_2 n = new c_2("CenterVertically", 0f);
    public static final b_2 p = new b_2("Start", -1f);
    public static final b_2 q = new b_2("CenterHorizontally", 0f);
}
