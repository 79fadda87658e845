// Stand-in for androidx.compose.runtime.Composer under its minified name; the logic is runtime.ComposeContext.
package C;

/**
 * The composer under its minified member names. L mirrors inserting and M_3 the compound key hash;
 * the instances are compose.ComposerHandle.
 */
public abstract class o_2 extends runtime.ComposeContext {
    public boolean L;
    public int M_3;

    protected o_2(standin.Composition composition) {
        super(composition);
    }

    @Override
    protected void onStateChanged() {
        L = inserting;
        M_3 = compoundKeyHash;
    }

    /** startRestartGroup. */
    public final void U(int key) {
        startRestartGroup(key);
    }

    /** startReplaceGroup. */
    public final void S(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup (same as S here). */
    public final void T(int key) {
        startReplaceGroup(key);
    }

    /** Ends a group; true for a node group. */
    public final void q(boolean isNode) {
        end(isNode);
    }

    /** endRestartGroup. */
    public final v0_2 u() {
        return endRestartGroup();
    }

    /** getSkipping: always false, every pass runs every group. */
    public final boolean C() {
        return getSkipping();
    }

    /** skipToGroupEnd. */
    public final void O() {
        skipToGroupEnd();
    }

    /** rememberedValue. */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public final void b0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Int). */
    public final boolean d(int value) {
        return changedInt(value);
    }

    /** changed(Long). */
    public final boolean e(long value) {
        return changedLong(value);
    }

    /** changed(Any). */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changed(Boolean). */
    public final boolean g(boolean value) {
        return changedBoolean(value);
    }

    /** changedInstance. */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** consume(CompositionLocal). */
    public final Object k(A_2 local) {
        return consume(local);
    }

    /** createNode. */
    public final void l(Object factory) {
        createNode(factory);
    }

    /** currentCompositionLocalMap. */
    public final p0_2 m() {
        return currentLocalMap();
    }

    /** startReusableNode. */
    public final void V() {
        startReusableNode();
    }

    /** useNode. */
    public final void e0() {
        useNode();
    }
}
