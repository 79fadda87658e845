// Stand-in for rememberLauncherForActivityResult's key generator (rememberSaveable { UUID }) under a minified name.
package d;

import kotlin.jvm.functions.Function0;

/** f: makes a fresh random key for a launcher registration. */
public final class d_2 implements Function0 {
    public static final d_2 f = new d_2();

    private d_2() {
    }

    @Override
    public Object invoke() {
        return java.util.UUID.randomUUID().toString();
    }
}
