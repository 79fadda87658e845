// Stand-in for material3's LocalColorScheme (a composition local) under a readable name.
package theme;

/** The composition local that carries the colour scheme (ThemeValues) to the content. */
public final class CompositionLocals {
    public static final runtime.LocalKey themeLocal = new runtime.LocalKey();
}
