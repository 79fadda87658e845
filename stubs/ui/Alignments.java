// Stand-in for androidx.compose.ui.Alignment.Companion under a readable name: an alias of O.a_2.
package ui;

/** Readable names of O.a_2's alignments. */
public abstract class Alignments extends O.a_2 {
    public static final standin.Align topStart = d;
}
