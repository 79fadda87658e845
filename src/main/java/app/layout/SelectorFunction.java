package app.layout;

/** A one-argument function that ignores its argument and returns Unit. */
public final class SelectorFunction extends x1.i_2 implements w1.c_2 {

    public static final SelectorFunction FIXED_ZERO = new SelectorFunction(1, 0);
    public static final SelectorFunction FIXED_ONE = new SelectorFunction(1, 1);

    public final int kind;

    public SelectorFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        // Every kind returns k1.l_2.a, so FIXED_ZERO and FIXED_ONE give the same result.
        switch (kind) {
        case 0: return k1.l_2.a;
        default: return k1.l_2.a;
        }
    }
}
