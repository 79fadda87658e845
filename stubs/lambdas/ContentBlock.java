// Stand-in for a composable content lambda (Function3 scope, composer, changed) under a readable name.
package lambdas;

import kotlin.jvm.functions.Function3;

/** Composable content taking a scope: invoke(scope, composer, changed) (a Function3). */
public interface ContentBlock extends Function3<Object, Object, Object, Object> {
    default Object invoke(Object scope, runtime.ComposeContext composer, int changed) {
        return invoke(scope, (Object) composer, (Object) changed);
    }
}
