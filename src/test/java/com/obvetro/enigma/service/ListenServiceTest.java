/*
 * Runs ListenService under Robolectric with a fake microphone that plays a clip from Wav at
 * real-time pace, then silence. Each test advances the main looper in 20 ms steps alongside the
 * service's own audio thread. After each step it records every change of the EngineStore phase and
 * of the notification text, so a test can assert the whole sequence afterwards. The tests cover
 * four cases: a wake word answered through a local ReplyServer and TTS, an offline fallback,
 * microphone contention with injected audio, and MainActivity's resume intent. EngineStore and the
 * enigma.replyUrl property are static, so start resets the log and tearDown stops the service and
 * server.
 */
package com.obvetro.enigma.service;

import static app.reply.EnginePhase.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import app.reply.EnginePhase;
import app.reply.EngineStore;
import app.reply.LogEntry;
import app.reply.MicRecordingCallback;
import app.reply.ReplyFetcherKt;
import com.obvetro.enigma.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import replyserver.ReplyServer;
import testutil.Wav;

@RunWith(RobolectricTestRunner.class)
public class ListenServiceTest {
    /**
     * The notification text expected whenever the service waits for the wake word; the tests
     * compare it with note().
     */
    private static final String WAKE_TEXT = "Listening for \u201cHey Enigma\u201d";
    /**
     * Holds only changes of phase, not every sample, so the tests assert the exact order of
     * distinct phases; JUnit gives each test a fresh list.
     */
    private final List<EnginePhase> phases = new ArrayList<>();
    /**
     * Like phases, this keeps each distinct notification text once per run of equal values.
     */
    private final List<String> notes = new ArrayList<>();
    private HttpServer server;
    private ListenService svc;

    @After
    public void tearDown() {
        if (svc != null) svc.onDestroy(); // ends the audio thread, which would outlive the test
        if (server != null) server.stop(0);
    }

    private void serve() throws Exception {
        // Port 0 lets the system choose a free port, so the URL below is built from the port the
        // server actually bound.
        server = ReplyServer.start(0);
        System.setProperty("enigma.replyUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/ask");
    }

    /** Starts the service with the mic playing the clip in real time (then silence), TTS up. */
    private void start(String clip) throws Exception {
        // Reads the clip before the source is installed, so an unknown clip name fails here rather
        // than on the audio thread.
        short[] pcm = Wav.read(clip);
        // A one-element array, because the anonymous source must advance the read position and
        // cannot assign a captured local.
        int[] pos = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buf, int off, int size, boolean blocking) {
                try {
                    // At 16 kHz there are 16 samples per millisecond, so a 1600-sample read sleeps
                    // 100 ms and the service hears the clip at real speed.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Once the clip runs out it feeds zeros, so every read is filled to size and the
                // service keeps listening to silence.
                for (int i = 0; i < size; i++) buf[off + i] = pos[0] < pcm.length ? pcm[pos[0]++] : 0;
                return size;
            }
        });
        // Clears the shared log so titles() sees only this run; the tests read get(0) as the
        // newest entry.
        EngineStore.logs.setValue(new ArrayList<>());
        svc = Robolectric.buildService(ListenService.class, new Intent()).create().startCommand(0, 1).get();
        // Reports the TTS engine as initialised, so the service is able to speak.
        shadowOf(svc.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /** Runs the main looper in step with real time until done, recording each phase and notification text. */
    private void pumpUntil(BooleanSupplier done) throws Exception {
        // A 60 s real-time limit; the failure message lists the phases and log titles seen so far
        // to show where it stalled.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            record();
            if (done.getAsBoolean()) return;
            assertTrue("timed out: " + phases + " " + titles(), System.currentTimeMillis() < end);
            // Sleeping lets the audio thread run for 20 ms of real time, and idleFor then advances
            // the looper by the same 20 ms, so posted delays keep pace with the audio.
            Thread.sleep(20);
            record(); // the audio thread's phase, before the looper can move it on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void record() {
        EnginePhase p = EngineStore.engineState.getValue().phase;
        // A phase is appended only when it differs from the last recorded one, so repeats while
        // pumping are ignored.
        if (phases.isEmpty() || phases.get(phases.size() - 1) != p) phases.add(p);
        String n = note();
        if (notes.isEmpty() || !notes.get(notes.size() - 1).equals(n)) notes.add(n);
    }

    private String spoken() {
        return shadowOf(svc.tts).getLastSpokenText();
    }

    private String note() {
        // String.valueOf makes a missing text the string "null" instead of throwing, so it can
        // still be compared and logged.
        Notification n = shadowOf(svc.getSystemService(NotificationManager.class)).getNotification(1);
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        // The log value is read as a raw list and each entry cast to LogEntry.
        for (Object e : (List<?>) EngineStore.logs.getValue()) out.add(((LogEntry) e).title);
        return out;
    }

    @Test
    public void wakeCommandIsAnsweredAloudThenListeningResumesUntilStop() throws Exception {
        serve();
        start("hey_enigma_what_time_is_it");
        // The first spoken text marks the end of wake, command and reply; TTS has not reported
        // completion yet, so the phase is still Speaking.
        pumpUntil(() -> spoken() != null);
        assertEquals(asList(Preparing, Listening, Command, Thinking, Speaking), phases);
        assertEquals("You said \u201cwhat time is it\u201d (4 words).", spoken());
        assertTrue(titles().toString(), titles().containsAll(asList("Wake word accepted",
                "Command: \u201cwhat time is it\u201d", "Reply via replyserver")));
        // Exactly two texts: the wake prompt, then the command prompt; none are added while
        // thinking or speaking.
        assertEquals(asList(WAKE_TEXT, "Yes? I'm listening\u2026"), notes);
        // Simulates TTS finishing the utterance whose id is "reply"; only after this does the
        // service return to Listening.
        shadowOf(svc.tts).getUtteranceProgressListener().onDone("reply");
        pumpUntil(() -> EngineStore.engineState.getValue().phase == Listening);
        assertEquals(WAKE_TEXT, note());
        // The audio thread publishes the detector's counters every 25 chunks.
        pumpUntil(() -> EngineStore.engineState.getValue().stats.accepted == 1);
        assertTrue(EngineStore.engineState.getValue().stats.frames >= 67); // the 1.35 s up to the wake word's end

        // Kept in locals so that the thread and engine can still be checked after STOP.
        Thread audio = svc.recognizerThread;
        TextToSpeech tts = svc.tts;
        // Nothing is pumped before the asserts below, so STOP must set Idle, end the audio thread,
        // shut TTS down and stop the service before onStartCommand returns.
        svc.onStartCommand(new Intent(svc, ListenService.class).setAction("enigma.STOP"), 0, 2);
        assertEquals(Idle, EngineStore.engineState.getValue().phase);
        assertFalse(audio.isAlive());
        assertTrue(shadowOf(tts).isShutdown());
        assertTrue(shadowOf(svc).isStoppedBySelf());
        assertEquals("Listening service stopped", titles().get(0));
    }

    @Test
    public void replyFallsBackOfflineWhenTheServerFailsOrIsDown() throws Exception {
        serve();
        // A 400 with an error body, then a closed port: both give the offline reply.
        assertEquals("offline", ReplyFetcherKt.fetchReply(" ").source);
        // Binding a free port and closing it at once leaves a URL on which nothing listens, so the
        // service's request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("enigma.replyUrl", "http://127.0.0.1:" + closed.getLocalPort() + "/api/ask");
        }
        start("hey_enigma_what_time_is_it");
        pumpUntil(() -> spoken() != null);
        // The offline reply still quotes the recognised command.
        assertTrue(spoken(), spoken().startsWith("I heard \"what time is it\". I can't reach"));
        assertTrue(titles().toString(), titles().contains("Reply via offline"));
    }

    @Test
    public void whileListeningASecondStartChangesNothingAnotherAppsMicUsePausesAndInjectedAudioIsHeard() throws Exception {
        start("silence");
        // Also waits for the recording callback, which the contention checks below read.
        pumpUntil(() -> svc.recordingCallback != null && EngineStore.engineState.getValue().phase == Listening);
        TextToSpeech tts = svc.tts;
        // A second start while listening must keep the same TTS instance and the Listening phase.
        svc.onStartCommand(new Intent(svc, ListenService.class), 0, 2);
        assertSame(tts, svc.tts);
        assertEquals(Listening, EngineStore.engineState.getValue().phase);

        AudioManager am = svc.getSystemService(AudioManager.class);
        // Our recorder's session id; ours + 1 stands for a recording by another app.
        int ours = ((MicRecordingCallback) svc.recordingCallback).audioRecord.getAudioSessionId();
        // Our own entry marked silenced is what pauses the service; the check at 175 shows that
        // another app's entry alone does nothing.
        shadowOf(am).setActiveRecordingConfigurations(asList(config(ours + 1, false), config(ours, true)), true);
        assertEquals("Another app took the microphone", titles().get(0));
        assertEquals("Paused: microphone in use by another app", note());
        int logged = titles().size();
        // The same state again logs nothing; another app's entry alone changes nothing.
        shadowOf(am).setActiveRecordingConfigurations(asList(config(ours, true)), true);
        shadowOf(am).setActiveRecordingConfigurations(asList(config(ours + 1, false)), true);
        assertEquals(logged, titles().size());
        // Our entry no longer silenced resumes listening and restores the wake notification.
        shadowOf(am).setActiveRecordingConfigurations(asList(config(ours, false)), true);
        assertEquals("Microphone is back", titles().get(0));
        assertEquals(WAKE_TEXT, note());
        // Injected audio replaces the microphone's (which stays silent) until it has been played.
        svc.samplePosition = 0;
        svc.injectedSamples = Wav.read("hey_enigma");
        pumpUntil(() -> titles().contains("Wake word accepted"));
        // The service clears injectedSamples once it has played them all, which ends this wait.
        pumpUntil(() -> svc.injectedSamples == null);
    }

    private static AudioRecordingConfiguration config(int session, boolean silenced) {
        // Only the session id and the silenced flag vary; the 16 kHz format and the other
        // arguments are fixed.
        AudioFormat f = new AudioFormat.Builder().setSampleRate(16000).build();
        return new AudioRecordingConfiguration(0, session, 6, f, f, 0, "other", 0, silenced, 6,
                new AudioEffect.Descriptor[0], new AudioEffect.Descriptor[0]);
    }

    @Test
    public void resumeIntentStartsTheServiceOnlyWithTheMicGranted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent resume = new Intent(app, MainActivity.class).putExtra("resume", true);
        // The first resume intent comes without RECORD_AUDIO granted, so no service may start.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, resume).setup();
        assertNull(shadowOf(app).getNextStartedService());
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The same intent, delivered again after the grant, must now start ListenService.
        c.newIntent(resume);
        assertEquals(ListenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
