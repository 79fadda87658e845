/*
 * A zero-argument function, reached through the shared DEFAULT instance, that returns a fresh
 * random Int each time it is invoked.
 */
package app.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class DefaultMaxSize extends Lambda implements Function0 {
    public static final DefaultMaxSize DEFAULT = new DefaultMaxSize(0);

    public DefaultMaxSize(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Random.Default.getClass();
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647:
        // never below 65536 and never past Integer.MAX_VALUE.
        return Random.Default.nextInt(2147418112) + 65536;
    }
}
