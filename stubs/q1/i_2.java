// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name (i = create, k = invokeSuspend).
package q1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda; subclasses override {@code i} (a fresh copy for a call) and {@code k} (its body). */
public abstract class i_2 extends SuspendLambda implements o1.d_2 {
    public i_2(int arity, o1.d_2 completion) {
        super(arity, completion);
    }

    /** create: a fresh instance of this lambda resuming into completion. */
    public abstract o1.d_2 i(Object value, o1.d_2 completion);

    /** invokeSuspend: runs the body with result. */
    public abstract Object k(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(value, completion instanceof o1.d_2 ? (o1.d_2) completion : new Completion(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }

    /** A library continuation seen under the minified name. */
    private static final class Completion implements o1.d_2 {
        private final Continuation<Object> target;

        Completion(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
