// Stand-in for a composable content lambda (Function3 scope, composer, changed) under a readable name.
package lambdas;

/** Composable content taking a scope: invoke(scope, composer, changed) (a w1.f_2). */
public interface ContentBlock extends w1.f_2 {
    default Object invoke(Object scope, runtime.ComposeContext composer, int changed) {
        return invoke(scope, (Object) composer, (Object) changed);
    }
}
