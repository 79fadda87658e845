// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name.
package K;

import kotlin.jvm.functions.Function2;

/**
 * A composable lambda: wraps block (a Function2, 3 or 4 whose last two arguments are the composer
 * and the changed flags) in a restart group keyed by key, so that its scope re-runs it.
 */
public final class b_2 implements content.ComposableBlock, Function2<Object, Object, Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    private Object block;

    /**
     * tracked is dropped, so no scope ever records a read of this lambda; Compose's
     * ComposableLambdaImpl tracks readers when tracked is true.
     */
    public b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** Replaces the block (rememberComposableLambda on a later pass). */
    void update(Object newBlock) {
        // Only the block is swapped; Compose's update also invalidates the scopes that read this
        // lambda when the block changes, which this does not.
        this.block = newBlock;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        C.o_2 c = (C.o_2) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(c, changed);
        end(c, new Rerun(this, 0, null, null));
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        C.o_2 c = (C.o_2) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(p1, c, changed);
        end(c, new Rerun(this, 1, p1, null));
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        C.o_2 c = (C.o_2) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c,
                changed);
        end(c, new Rerun(this, 2, p1, p2));
        return result;
    }

    private static void end(C.o_2 c, Function2 rerun) {
        C.v0_2 scope = c.endRestartGroup();
        if (scope != null) {
            scope.d = rerun;
        }
    }

    /** The restart block: calls the lambda again with the same leading arguments. */
    private static final class Rerun implements Function2 {
        private final b_2 lambda;
        private final int extra;
        private final Object p1;
        private final Object p2;

        Rerun(b_2 lambda, int extra, Object p1, Object p2) {
            this.lambda = lambda;
            this.extra = extra;
            this.p1 = p1;
            this.p2 = p2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            int flags = ((Integer) changed) | 1;
            if (extra == 0) {
                return lambda.invoke(composer, (Object) flags);
            }
            if (extra == 1) {
                return lambda.invoke(p1, composer, (Object) flags);
            }
            return lambda.invoke(p1, p2, composer, (Object) flags);
        }
    }
}
