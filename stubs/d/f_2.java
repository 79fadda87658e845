// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner under its minified name.
package d;

/** a: the composition local for the registry owner; unprovided it reads null (the context is asked then). */
public final class f_2 {
    public static final C.A_2 a = new C.A_2();
}
