/*
 * Handles the answer to a permission request. It re-checks the microphone and notification
 * permissions, publishes both into the permissions state, and starts the listen service when a
 * start was pending and the microphone is now allowed.
 */
package app.ui;

import com.obvetro.enigma.MainActivity;

import compose.MutableValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import support.Result;

public final class PermissionsCallback implements Function1 {
    public final MainActivity activity;
    public final MutableValue permissions;
    public final MutableValue requested;

    public PermissionsCallback(MainActivity mainActivity, MutableValue permissions, MutableValue requested) {
        this.activity = mainActivity;
        this.permissions = permissions;
        this.requested = requested;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        // The map's contents are not read. Each permission is re-queried from the activity
        // instead, so the stored state matches the current grant even for permissions absent from
        // this answer.
        Intrinsics.checkNotNullParameter(map, "it");
        Pair[] verdicts = new Pair[2];
        MainActivity mainActivity = this.activity;
        Boolean micGranted = mainActivity.hasMicPermission();
        verdicts[0] = new Pair("mic", micGranted);
        Boolean notificationsGranted = mainActivity.hasNotificationPermission();
        verdicts[1] = new Pair("notif", notificationsGranted);
        // permissions ends up as a map of the keys mic and notif to Boolean values.
        this.permissions.setValue(MapsKt.mapOf(verdicts));
        // The service starts only if requested was true and the microphone is now granted. A
        // denial leaves the service stopped.
        if (((Boolean) this.requested.getValue()).booleanValue() && mainActivity.hasMicPermission()) {
            Result.startListenService(mainActivity);
        }
        // requested is cleared after every answer, granted or not. A later answer therefore cannot
        // start the service unless requested is set true again.
        this.requested.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
