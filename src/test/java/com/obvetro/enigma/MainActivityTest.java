/*
 * Drives MainActivity through Robolectric and asserts on the text dump of its view tree. Engine
 * state lives in the static EngineStore, so tests write snapshots into it with publish or a direct
 * copy, idle the main looper so the screen picks them up, and then dump. resetStore puts back the
 * values captured when the class loaded. open builds a fresh activity on each call and keeps its
 * controller for newIntent. Screen's click, toggle and slide act on labelled controls, and service
 * and activity starts are read back from the application shadow.
 */
package com.obvetro.enigma;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import app.hotword.WakeConfig;
import app.reply.EnginePhase;
import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;
import app.reply.LogEntry;
import app.reply.LogKind;
import app.reply.Turn;

import com.obvetro.enigma.service.ListenService;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import standin.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen driven through MainActivity: header chip, tabs, Tune controls, listen toggle, links, log. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured at class load, before any test writes to the store, so resetStore can undo every
     * test's writes.
     */
    private static final EngineStateSnapshot START = EngineStore.engineState.getValue();
    private static final Object NO_LOGS = EngineStore.logs.getValue();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @After
    public void resetStore() {
        EngineStore.engineState.setValue(START);
        EngineStore.logs.setValue(NO_LOGS);
    }

    /**
     * A null tab sends no extra, which opens the Listen tab; setup takes the activity through
     * create, start and resume.
     */
    private View open(Integer tab) {
        Intent intent = new Intent(app, MainActivity.class);
        if (tab != null) {
            intent.putExtra("tab", tab);
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get().getWindow().getDecorView();
    }

    /** Publishes a snapshot (mask keeps every field but phase 0x1, micSilenced 0x40, turns 0x400). */
    private static void publish(EnginePhase phase, boolean micSilenced, List turns) {
        // 0x7FFF & ~0x441 = 0x7BBE: the three cleared bits take phase, micSilenced and turns from
        // the arguments, and every other argument is ignored.
        EngineStore.engineState.setValue(EngineStateSnapshot.copy(START, phase, 0f, null, null, 0L, 0f, micSilenced, 0L,
                null, 0L, turns, null, 0L, 0, null, 0x7FFF & ~0x441));
        // Idling lets the screen observe the new snapshot before the caller dumps it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dump(View screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screen.dump(screen);
    }

    private static String header(View screen) {
        String dump = dump(screen);
        // Keeps only the text above the first scrolling container, so chip checks cannot match the
        // same word in the body; it throws if the dump has no scroll.
        return dump.substring(0, dump.indexOf("verticalScroll"));
    }

    private static WakeConfig config() {
        return EngineStore.engineState.getValue().config;
    }

    @Test
    public void headerChipFollowsPhaseAndMicBusyOutranksIt() {
        View screen = open(null);
        String dump = dump(screen);
        for (String text : new String[] {"ENIGMA", "VOICE-FIRST ASSISTANT · POC", "IDLE", "Start listening",
                "Battery optimisation", "Demo by ExampleDev", "Listen", "Tune", "Bench", "Log"}) {
            // Each default label is checked on the untouched first screen.
            assertTrue(text, dump.contains("Text \"" + text + "\""));
        }
        // Command, Thinking and Speaking all show the same chip.
        Object[][] chips = {{EnginePhase.Preparing, "STARTING"}, {EnginePhase.Listening, "LISTENING"},
                {EnginePhase.Command, "AWAKE"}, {EnginePhase.Thinking, "AWAKE"}, {EnginePhase.Speaking, "AWAKE"},
                {EnginePhase.Idle, "IDLE"}};
        for (Object[] chip : chips) {
            publish((EnginePhase) chip[0], false, START.turns);
            assertTrue(chip[0] + "", header(screen).contains("Text \"" + chip[1] + "\""));
            // With micSilenced set, the busy chip replaces the phase chip in every phase.
            publish((EnginePhase) chip[0], true, START.turns);
            String busy = header(screen);
            assertTrue(chip[0] + " busy", busy.contains("Text \"MIC BUSY\""));
            assertFalse(busy, busy.contains("Text \"" + chip[1] + "\""));
        }
    }

    @Test
    public void tuneControlsRewriteTheLiveConfig() {
        View screen = open(null);
        Screen.click(screen, "Tune");
        String dump = dump(screen);
        // The store starts on the Balanced preset.
        assertTrue(dump, dump.contains("ACTIVE · Balanced") && dump.contains("Sensitive") && dump.contains("Gate margin (dB)"));
        Screen.click(screen, "Strict");
        // Index 0 of ALL is Strict and index 2 is Sensitive; picking a preset replaces the whole
        // config with one equal to it.
        WakeConfig strict = WakeConfig.ALL.get(0);
        assertEquals(strict, config());
        assertTrue(dump(screen).contains("ACTIVE · Strict"));
        Screen.toggle(screen, "Defences");
        Screen.toggle(screen, "Require “hey”");
        Screen.toggle(screen, "Duration prior");
        Screen.toggle(screen, "Second-pass verifier");
        // Any manual change renames the config Custom, and the four switches clear their fields
        // independently.
        WakeConfig c = config();
        assertEquals("Custom", c.name);
        assertFalse(c.defences || c.requireHey || c.durationPrior || c.verifier);
        Screen.slide(screen, "Verifier threshold", 0.9f);
        Screen.slide(screen, "Gate margin (dB)", 12f);
        c = config();
        assertEquals(0.9, c.verifyMinConf, 1e-6);
        assertEquals(12f, c.gateMarginDb, 0f);
        // Sliders touch only their own field: the preset's minWordSec and the cleared defences
        // carry over.
        assertEquals(strict.minWordSec, c.minWordSec, 0);
        assertFalse(c.defences);
        assertTrue(dump(screen).contains("ACTIVE · Custom"));
        Screen.toggle(screen, "Defences");
        assertTrue(config().defences);
        // A preset click discards the custom values entirely.
        Screen.click(screen, "Sensitive");
        assertEquals(WakeConfig.ALL.get(2), config());
    }

    @Test
    public void tabExtraOpensThatTabOnCreateAndOnNewIntent() {
        View screen = open(3);
        // Tab 3 is the log, which shows its empty text here; tab 1 is Tune.
        assertTrue(dump(screen).contains("Nothing logged yet."));
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("tab", 1));
        assertTrue(dump(screen).contains("Text \"Verifier threshold\""));
        // Out of range and missing extras keep the tab.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("tab", 4));
        controller.newIntent(new Intent(app, MainActivity.class));
        assertTrue(dump(screen).contains("Text \"Verifier threshold\""));
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("tab", 0));
        assertTrue(dump(screen).contains("Text \"Start listening\""));
    }

    @Test
    public void listenToggleAsksForMicAndStartsOnlyAfterAGrant() {
        // Each row answers both requested permissions alike: the first run denies, the second
        // grants, each on a fresh activity.
        int[][] answers = {{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED},
                {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}};
        for (int[] answer : answers) {
            View screen = open(null);
            MainActivity activity = controller.get();
            Screen.click(screen, "Start listening");
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Arrays.asList("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"),
                    Arrays.asList(asked.requestedPermissions));
            if (answer[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting on the shadow as well keeps the app-wide permission state in step with
                // the answer array.
                shadowOf(app).grantPermissions(asked.requestedPermissions);
            }
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answer);
            // A denial starts nothing and keeps the hint; a grant starts the service and drops it.
            Intent started = shadowOf(app).getNextStartedService();
            // Only a grant starts the service, and the microphone hint shows exactly when nothing
            // started.
            assertEquals(answer[0] == PackageManager.PERMISSION_GRANTED, started != null);
            assertEquals(started == null, dump(screen).contains("Enigma will ask for the microphone"));
            if (started != null) {
                assertEquals(ListenService.class.getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void listenToggleStartsDirectlyWithMicAndStopsWhileListening() {
        // With only RECORD_AUDIO granted, the tap starts the service at once and asks for nothing,
        // so the ungranted notification permission alone does not trigger a request.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        View screen = open(null);
        Screen.click(screen, "Start listening");
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ListenService.class.getName(), start.getComponent().getClassName());
        // The start intent carries no action; the stop intent targets the same component with a
        // stop action.
        assertNull(start.getAction());
        // Publishing Listening turns the toggle's label into Stop listening.
        publish(EnginePhase.Listening, false, START.turns);
        Screen.click(screen, "Stop listening");
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("enigma.STOP", stop.getAction());
        assertEquals(ListenService.class.getName(), stop.getComponent().getClassName());
    }

    @Test
    public void logTabListsEntriesNewestFirst() {
        EngineStore.addLog(LogKind.Mic, "First", "one");
        EngineStore.addLog(LogKind.Wake, "Second", "two");
        String dump = dump(open(3));
        // Second was added last and appears first; the index checks also fail if either entry is
        // absent.
        assertTrue(dump, dump.indexOf("\"Second\"") > 0 && dump.indexOf("\"Second\"") < dump.indexOf("\"First\""));
        // The entry's kind shows as an upper-case prefix, WAKE · here.
        assertTrue(dump.contains("WAKE · ") && dump.contains("\"two\""));
    }

    @Test
    public void thatWasntMeRaisesTheVerifierOnceANotchPerTap() {
        View screen = open(null);
        // A listening state with one turn in the conversation is published before the first tap.
        publish(EnginePhase.Listening, false, Arrays.asList(new Turn("what time is it", "It is noon.", "offline")));
        Screen.click(screen, "That wasn't me");
        // One tap sets the verifier bar to 0.84, renames the config with an (adapted) suffix and
        // logs the change.
        assertEquals(0.84, config().verifyMinConf, 1e-9);
        assertEquals("Balanced (adapted)", config().name);
        LogEntry log = (LogEntry) ((List) EngineStore.logs.getValue()).get(0);
        assertEquals("Marked as false wake", log.title);
        assertEquals("Verifier threshold raised to 0.84", log.detail);
        // Five more taps make six in all; the counter records each one, but the bar is capped at
        // 0.99.
        for (int i = 0; i < 5; i++) {
            Screen.click(screen, "That wasn't me");
        }
        // The suffix does not stack and the bar stops at 0.99.
        assertEquals("Balanced (adapted)", config().name);
        assertEquals(0.99, config().verifyMinConf, 1e-9);
        assertEquals(6, EngineStore.engineState.getValue().notMeCount);
        // Defences stay on throughout.
        assertTrue(config().defences);
    }

    @Test
    public void listenTabShowsTheEnginesLevelsRejectionAndConversation() {
        View screen = open(null);
        // Every field but stats 0x4, cpuPct 0x20, lastReject 0x100, lastRejectAt 0x200 and turns 0x400.
        EngineStore.engineState.setValue(EngineStateSnapshot.copy(START, null, 0f,
                new app.hotword.PipelineStats(500L, 120L, 3, 1, 2, -31f, -64f, true), null, 0L, 12.5f, false, 0L,
                "no “hey” right before it · heard “enigma”", System.currentTimeMillis(),
                Arrays.asList(new Turn("what time is it", "It is noon.", "replyserver")), null, 0L, 0, null,
                0x7FFF & ~0x724));
        String dump = dump(screen);
        // Level and floor come straight from the stats' −31 and −64.
        assertTrue(dump, dump.contains("LEVEL -31 dB · FLOOR -64 dB · GATE +9 dB"));
        assertTrue(dump, dump.contains("Not a wake: no “hey” right before it · heard “enigma”"));
        assertTrue(dump, dump.contains("“what time is it”") && dump.contains("It is noon."));
        assertTrue(dump, dump.contains("ENIGMA · replyserver") && dump.contains("12.5"));
        // framesGated 120 of 500 frames and the 3 candidates come from the same stats object.
        assertTrue(dump, dump.contains("120 of 500 frames open") && dump.contains("3 candidates"));
    }

    @Test
    public void footerOpensTheStudioPage() {
        Screen.click(open(null), "Demo by ExampleDev");
        // The footer link goes out as a plain ACTION_VIEW on the studio page address.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://studio.example", view.getDataString());
    }

    @Test
    public void batteryRowAsksForTheExemptionAndSwallowsAMissingScreen() {
        View screen = open(null);
        Screen.click(screen, "Battery optimisation");
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", asked.getAction());
        // The data is "package:" followed by the app's own package name.
        assertEquals("package:com.obvetro.enigma", asked.getDataString());
        // With activity checking on, starting an intent that no activity resolves throws; the
        // second tap must catch that, so nothing is recorded and the test carries on.
        shadowOf(app).checkActivities(true);
        Screen.click(screen, "Battery optimisation");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
