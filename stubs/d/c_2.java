// Stand-in for rememberLauncherForActivityResult's DisposableEffect block under a minified name.
package d;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * While in the composition, the launcher's holder has a live registration of key and contract with
 * the registry; a result goes to whatever callback currentOnResult holds at that time.
 */
public final class c_2 implements Function1 {
    private final a_2 holder;
    private final c.j_2 registry;
    private final String key;
    private final E0.c_2 contract;
    private final C.e0_2 currentOnResult;

    public c_2(a_2 holder, c.j_2 registry, String key, E0.c_2 contract, C.e0_2 currentOnResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    /** Registers; the returned action unregisters when the effect leaves the composition. */
    @Override
    public Object invoke(Object scope) {
        holder.a = registry.register(key, contract, new Function1() {
            @Override
            public Object invoke(Object result) {
                return ((kotlin.jvm.functions.Function1) currentOnResult.getValue()).invoke(result);
            }
        });
        return new Function0() {
            @Override
            public Object invoke() {
                registry.unregister(key);
                return Unit.INSTANCE;
            }
        };
    }
}
