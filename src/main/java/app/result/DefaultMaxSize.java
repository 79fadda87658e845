package app.result;

import functions.Clock;
import random.RandomSource;
import runtime.LambdaBase;

public final class DefaultMaxSize extends LambdaBase implements Clock {
    public static final DefaultMaxSize DEFAULT = new DefaultMaxSize(0);

    public DefaultMaxSize(int arity) {
        super(arity);
    }

    @Override // functions.Clock
    public final Object invoke() {
        RandomSource.COMPANION.getClass();
        // The result is always between 65536 and 2147483647 inclusive: nextInt returns
        // 0..2147418111, then 65536 is added.
        return RandomSource.DEFAULT_SOURCE.nextInt(2147418112) + 65536;
    }
}
