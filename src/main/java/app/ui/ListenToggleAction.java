/*
 * Click handler that starts or stops listening, based on the engine phase read from listenState.
 * Starting needs microphone permission. If the permission is missing, a permission request is
 * launched instead of starting the service.
 */
package app.ui;

import compose.MutableValue;

import android.content.Intent;

import com.obvetro.enigma.MainActivity;
import com.obvetro.enigma.service.ListenService;

import app.reply.EnginePhase;
import app.reply.EngineStateSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import launch.PermissionLauncher;

import support.Result;

public final class ListenToggleAction implements Function0 {
    public final MainActivity activity;
    public final MutableValue listenState;
    public final PermissionLauncher launcher;
    public final MutableValue requested;

    public ListenToggleAction(MainActivity mainActivity, MutableValue listenState, PermissionLauncher launcher, MutableValue requested) {
        this.activity = mainActivity;
        this.listenState = listenState;
        this.launcher = launcher;
        this.requested = requested;
    }

    @Override
    public final Object invoke() {
        EnginePhase phase = ((EngineStateSnapshot) this.listenState.getValue()).phase;
        MainActivity mainActivity = this.activity;
        // Only the Idle phase counts as stopped, and any other phase sends the stop action.
        if (phase == EnginePhase.Idle) {
            if (mainActivity.hasMicPermission()) {
                Result.startListenService(mainActivity);
            } else {
                // Without the microphone permission, this hands the requested state to the request
                // launcher along with true.
                MainActivity.requestPermissions((d.g) this.launcher, this.requested, true);
            }
        } else {
            Intrinsics.checkNotNullParameter(mainActivity, "ctx");
            // Stopping goes through startService with the enigma.STOP action rather than
            // stopService, so the request reaches ListenService as an intent action.
            mainActivity.startService(new Intent(mainActivity, ListenService.class).setAction("enigma.STOP"));
        }
        return Unit.INSTANCE;
    }
}
