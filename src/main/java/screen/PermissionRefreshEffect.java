package screen;

import com.obvetro.enigma.MainActivity;

/**
 * MainScreen's LaunchedEffect keyed on the listen phase: looks at the microphone and notification
 * grants again and publishes them as the {"mic", "notif"} map, so a grant made outside the app
 * (or by the system dialog) shows once the phase moves.
 */
public final class PermissionRefreshEffect extends q1.i_2 implements w1.e_2 {
    public final MainActivity activity;
    public final C.e0_2 permissions;

    public PermissionRefreshEffect(MainActivity activity, C.e0_2 permissions, o1.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((PermissionRefreshEffect) i(scope, (o1.d_2) completion)).k(k1.l_2.a);
    }

    @Override
    public final o1.d_2 i(Object obj, o1.d_2 completion) {
        return new PermissionRefreshEffect(this.activity, this.permissions, completion);
    }

    @Override
    public final Object k(Object result) {
        c0.c_2.O(result);
        k1.f_2[] entries = new k1.f_2[2];
        entries[0] = new k1.f_2("mic", this.activity.hasMicPermission());
        entries[1] = new k1.f_2("notif", this.activity.hasNotificationPermission());
        this.permissions.setValue(l1.v_2.Z(entries));
        return k1.l_2.a;
    }
}
