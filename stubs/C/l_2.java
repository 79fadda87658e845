// Stand-in for androidx.compose.runtime.Composer.Companion under its minified name (a = Empty).
package C;

/** Holds the marker composer.rememberedValue() returns for an unset slot. */
public abstract class l_2 {
    public static final Z_2 a = new Z_2();
}
