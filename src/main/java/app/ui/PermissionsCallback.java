package app.ui;

import com.obvetro.enigma.MainActivity;
import com.obvetro.enigma.service.ListenService;

import compose.MutableValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import support.Result;

/**
 * Permission-result handler. It ignores the returned map and re-queries the live mic and
 * notification grants instead.
 */
public final class PermissionsCallback implements Function1 {
    public final MainActivity activity;
    public final MutableValue permissionsState;
    public final MutableValue listeningState;

    public PermissionsCallback(MainActivity mainActivity, MutableValue permissionsState, MutableValue listeningState) {
        this.activity = mainActivity;
        this.permissionsState = permissionsState;
        this.listeningState = listeningState;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        int initTrigger = MainActivity.initTrigger;
        Intrinsics.checkNotNullParameter(map, "it");
        Pair[] verdicts = new Pair[2];
        MainActivity mainActivity = this.activity;
        Boolean micGranted = mainActivity.hasMicPermission();
        verdicts[0] = new Pair("mic", micGranted);
        Boolean notificationsGranted = mainActivity.hasNotificationPermission();
        verdicts[1] = new Pair("notif", notificationsGranted);
        // Publishes the fresh grant state so the UI reflects what the system reports now.
        Map permissions = MapsKt.mapOf(verdicts);
        this.permissionsState.setValue(permissions);
        // The service starts only if a listen was pending before the request and the mic is now
        // granted.
        if (((Boolean) this.listeningState.getValue()).booleanValue() && mainActivity.hasMicPermission()) {
            int noFlags = ListenService.NO_FLAGS;
            Result.startListenService(mainActivity);
        }
        // The pending flag is always cleared, so a denied request never starts listening later.
        this.listeningState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
