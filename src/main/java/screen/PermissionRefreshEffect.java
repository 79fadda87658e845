/*
 * Re-reads the activity's microphone and notification grants and writes them, as one two-entry
 * map, into the shared permissions state. The body runs from invokeSuspend without ever
 * suspending: it finishes in one step and returns Unit. Each run goes through invoke, which builds
 * a new instance with create before executing it.
 */
package screen;

import com.obvetro.enigma.MainActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MainScreen's LaunchedEffect keyed on the listen phase: looks at the microphone and notification
 * grants again and publishes them as the {"mic", "notif"} map, so a grant made outside the app
 * (or by the system dialog) shows once the phase moves.
 */
public final class PermissionRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final C.e0_2 permissions;

    public PermissionRefreshEffect(MainActivity activity, C.e0_2 permissions, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new instance bound to the given continuation, resumed at once with
        // Unit. The scope is passed to create, which does not keep it.
        return ((PermissionRefreshEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Carries over only the activity and the permissions state, so every run reads the grants
        // afresh.
        return new PermissionRefreshEffect(this.activity, this.permissions, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any grant is read.
        ResultKt.throwOnFailure(result);
        Pair[] entries = new Pair[2];
        entries[0] = new Pair("mic", this.activity.hasMicPermission());
        entries[1] = new Pair("notif", this.activity.hasNotificationPermission());
        // Both grants go in through a single setValue, so a reader never sees one key updated
        // without the other.
        this.permissions.setValue(MapsKt.mapOf(entries));
        return Unit.INSTANCE;
    }
}
