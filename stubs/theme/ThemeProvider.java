// Stand-in for material3's MaterialTheme(colorScheme, shapes, typography, content) under a readable name.
package theme;

/** Provides the colour scheme to its content and composes the content. */
public final class ThemeProvider {
    /**
     * MaterialTheme: the content (a composable of no arguments) composes with {@code colorScheme}
     * as {@link CompositionLocals#themeLocal}. The content's flags sit in bits 10-12 of changed.
     */
    @SuppressWarnings("unchecked")
    public static void provide(ThemeValues colorScheme, Object shapes, Object typography, lambdas.ContentBlock content,
            runtime.ComposeContext composer, int changed) {
        // Shapes and typography are ignored here, unlike MaterialTheme, which also provides them.
        composer.pushLocal(CompositionLocals.themeLocal, colorScheme);
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, (changed >> 9) & 14);
        composer.popLocal();
    }
}
