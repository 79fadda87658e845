// Stand-in for androidx.compose.foundation.layout.Arrangement's constants under a minified name.
package r;

/** The arrangements the code names: a Start (rows), b Top (columns), c Center, d SpaceEvenly. */
public final class i_2 {
    public static final e_2 a = new e_2("Start", 0.0f);
    public static final f_2 b = new f_2("Top", 0.0f);
    public static final f_2 c = new f_2("Center", 0.0f);
    public static final f_2 d = new f_2("SpaceEvenly", 0.0f);
}
