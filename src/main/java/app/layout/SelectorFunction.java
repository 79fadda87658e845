package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A one-argument function that ignores its argument and returns Unit. */
public final class SelectorFunction extends Lambda implements Function1 {

    public static final SelectorFunction FIXED_ZERO = new SelectorFunction(1, 0);
    public static final SelectorFunction FIXED_ONE = new SelectorFunction(1, 1);

    public final int kind;

    public SelectorFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind returns Unit.INSTANCE, so FIXED_ZERO and FIXED_ONE give the same result.
        switch (kind) {
        case 0: return Unit.INSTANCE;
        default: return Unit.INSTANCE;
        }
    }
}
