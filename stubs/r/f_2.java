// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its minified name.
package r;

/** An arrangement usable by rows and columns. */
public class f_2 extends e_2 {
    public f_2(String name, float spacing) {
        super(name, spacing);
    }
}
