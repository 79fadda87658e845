// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name (k = invokeSuspend).
package q1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state machine of a suspend function; subclasses override {@code k}. */
public abstract class c_2 extends ContinuationImpl implements o1.d_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend: resumes the function with result. */
    public abstract Object k(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
