// Stand-in for androidx.compose.runtime.Composer under a readable name; the class every composer is.
package compose;

/** The composer instance (a C.o_2 and a runtime.ComposeContext); one per composition. */
public final class ComposerHandle extends C.o_2 {
    public ComposerHandle(standin.Composition composition) {
        super(composition);
    }
}
