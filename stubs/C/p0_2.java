// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its minified name.
package C;

/** The composition locals in force at a point; the instances are runtime.LocalMap. */
public abstract class p0_2 {
}
