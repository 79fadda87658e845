// Stand-in for rememberLauncherForActivityResult's DisposableEffect block under a minified name.
package d;

/**
 * While in the composition, the launcher's holder has a live registration of key and contract with
 * the registry; a result goes to whatever callback currentOnResult holds at that time.
 */
public final class c_2 implements w1.c_2 {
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
    public Object h(Object scope) {
        holder.a = registry.register(key, contract, new w1.c_2() {
            @Override
            public Object h(Object result) {
                return ((kotlin.jvm.functions.Function1) currentOnResult.getValue()).invoke(result);
            }
        });
        return new w1.a_2() {
            @Override
            public Object a() {
                registry.unregister(key);
                return k1.l_2.a;
            }
        };
    }
}
