// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (b = rememberComposableLambda) under its minified name.
package K;

/** Remembers a composable lambda at this position, giving it the latest block on each pass. */
public abstract class g {
    public static b_2 b(int key, Object block, C.o_2 composer) {
        Object slot = composer.rememberedValue();
        if (slot == C.l_2.a) {
            slot = new b_2(key, true, block);
            composer.updateRememberedValue(slot);
        } else {
            ((b_2) slot).update(block);
        }
        return (b_2) slot;
    }
}
