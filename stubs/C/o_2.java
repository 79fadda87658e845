// Stand-in for androidx.compose.runtime.Composer under its minified name; the logic is runtime.ComposeContext.
package C;

/** The composer under its minified name; the instances are compose.ComposerHandle. */
public abstract class o_2 extends runtime.ComposeContext {
    protected o_2(standin.Composition composition) {
        super(composition);
    }
}
