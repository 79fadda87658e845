// Stand-in for an R8-merged lambda class (int kind + target) under a minified name.
package B0;

import app.modifier.ModifierLocalManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A deferred task selected by kind. Kind 8 (the one the tree makes) is ModifierLocalManager's
 * invalidation: when it runs, the manager's queued changes are taken as handled, so the next
 * change schedules a new task.
 */
public final class b_2 implements Function0 {
    public final Object target;

    public b_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ModifierLocalManager manager = (ModifierLocalManager) this.target;
        manager.scheduled = false;
        return Unit.INSTANCE;
    }
}
