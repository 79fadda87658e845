// Stand-in for kotlinx.coroutines.BuildersKt (launch with defaults) under a minified name.
package G1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine builders; each hands on to kotlinx.coroutines. */
public final class A_2 {
    /**
     * launch$default(scope, context, start, block, defaults): a null context or start takes the
     * default (empty context, start at once), as the mask says.
     */
    public static Job p(CoroutineScope scope, Object context, Object start, Function2 block, int defaults) {
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart how = start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, ctx, how, block);
    }
}
