// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(dp) (SpacedAligned) under its minified name.
package r;

/** Children spaced by a fixed gap in dp. */
public final class d_2 extends f_2 {
    public d_2(float spacing) {
        super("spacedBy(" + spacing + ")", spacing);
    }
}
