// Stand-in for the launcher ActivityResultRegistry.register returns, under a minified name.
package f;

/** A registration: the registry (a), the key (b) and the contract (c) it was made with. */
public final class d_2 {
    public final c.j_2 a;
    public final String b;
    public final E0.c_2 c;

    public d_2(c.j_2 registry, String key, E0.c_2 contract) {
        this.a = registry;
        this.b = key;
        this.c = contract;
    }
}
