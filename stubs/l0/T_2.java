// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its minified name (b = LocalContext).
package l0;

/** Holds LocalContext; the composition provides its view's Context under it. */
public abstract class T_2 {
    public static final C.A_2 b = new C.A_2();
}
