/*
 * Drives the whole app for a fixed span of simulated time, with system properties as the only
 * input, so an unset property keeps the app's own default. The microphone source and reply URL are
 * set before the activity is built. Each 50 ms step then sleeps in real time, advances the main
 * looper by the same amount, applies pending controls, answers any new permission request, and
 * routes started-service intents to one ListenService. Output is printed after the loop, and the
 * service and server are torn down last.
 */
package com.obvetro.enigma;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.reply.EngineStore;
import app.reply.LogEntry;

import com.obvetro.enigma.service.ListenService;
import com.sun.net.httpserver.HttpServer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: launches MainActivity under Robolectric as Android would, with the intent extras
 * given as -Dtab=N -Dresume=true -Dbench=true -Ddebug=true, the microphone fed from -Dwav=FILE, the
 * reply stand-in server started on this machine with enigma.replyUrl pointed at it (unless
 * -Denigma.replyUrl is given), and the main looper run for -Dseconds=N, operating the controls listed in
 * -Dclick="A;switch:B;slide:C=0.5" in turn as each shows. Services the app starts are created and
 * started; a permission request is answered as a user granting it. Prints the screen as text, the log
 * entries and the activities the app started.
 * Run: mvn -q test -Dtest=EnigmaStart -Dsurefire.failIfNoSpecifiedTests=false [-Dtab=3 ...]
 */
@RunWith(RobolectricTestRunner.class)
public class EnigmaStart {

    @Test
    public void start() throws Exception {
        HttpServer server = null;
        // Only an empty or absent property starts the local server; a given URL is used as is.
        if (System.getProperty("enigma.replyUrl", "").isEmpty()) {
            // Port 0 lets the system pick a free port, and the URL is built from the port actually
            // bound.
            server = replyserver.ReplyServer.start(0);
            System.setProperty("enigma.replyUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/ask");
        }
        String wav = System.getProperty("wav", "");
        if (!wav.isEmpty()) {
            // Installed before the activity and service exist, so their first read already gets
            // the clip.
            feedMicrophone(Files.readAllBytes(Paths.get(wav)));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (!System.getProperty("tab", "").isEmpty()) {
            intent.putExtra("tab", Integer.parseInt(System.getProperty("tab")));
        }
        for (String flag : new String[] {"resume", "bench", "debug"}) {
            if (!System.getProperty(flag, "").isEmpty()) {
                // Boolean.parseBoolean gives false for anything but a case-insensitive "true", so
                // a value such as yes still sets the extra, to false.
                intent.putExtra(flag, Boolean.parseBoolean(System.getProperty(flag)));
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Deque<String> controls = new ArrayDeque<>();
        // An empty property splits into one empty string, which is skipped, leaving no controls.
        for (String control : System.getProperty("click", "").split(";")) {
            if (!control.isEmpty()) {
                controls.add(control);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<ListenService> service = null;
        ShadowActivity.PermissionsRequest answered = null;
        // Twenty 50 ms steps per second: the default 5 s gives 100 steps, and a fractional count
        // left after scaling is truncated.
        long steps = (long) (Double.parseDouble(System.getProperty("seconds", "5")) * 20);
        for (long i = 0; i < steps; i++) {
            // The main looper's clock keeps pace with the audio thread, which hears in real time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each control in turn, as soon as it shows on the screen.
            while (!controls.isEmpty() && operate(activity, controls.peek(), false)) {
                controls.remove();
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The shadow keeps returning the last request, so comparing by reference answers each
            // one only once.
            if (request != null && request != answered) {
                answered = request;
                // Granting first means permission checks made inside the callback already see the
                // grant.
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (service == null) {
                    // Only the first intent creates the service; later intents, such as a stop
                    // request, go to the same instance's onStartCommand with the step number as
                    // start id.
                    service = Robolectric.buildService(ListenService.class, started).create();
                }
                service.get().onStartCommand(started, 0, (int) i);
                TextToSpeech tts = service.get().tts;
                // Reports a successful init to the listener the service registered, on each start
                // command that finds one.
                if (tts != null && shadowOf(tts).getOnInitListener() != null) {
                    shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
                }
            }
        }
        if (!controls.isEmpty()) {
            // A control still pending gets one last try with last set, so its absence throws and
            // the run fails instead of passing quietly.
            operate(activity, controls.peek(), true);
        }
        System.out.println("== Screen");
        System.out.println(standin.Screen.dump(activity.getWindow().getDecorView()));
        System.out.println("== Log");
        for (Object entry : (List<?>) EngineStore.logs.getValue()) {
            LogEntry log = (LogEntry) entry;
            System.out.println(log.kind + "  " + log.title + " · " + log.detail);
        }
        System.out.println("== Started activities");
        Intent opened;
        while ((opened = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println(opened.getAction() + "  " + opened.getData());
        }
        // Torn down only after printing, so the output reflects the running state.
        if (service != null) {
            service.destroy();
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Operates a control: "Label" taps it, "switch:Label" flips its switch, "slide:Label=value" sets its
     * slider. Returns false while the control isn't on the screen, unless last, when its absence throws.
     */
    private static boolean operate(MainActivity activity, String control, boolean last) {
        View screen = activity.getWindow().getDecorView();
        try {
            if (control.startsWith("switch:")) {
                standin.Screen.toggle(screen, control.substring(7));
            } else if (control.startsWith("slide:")) {
                // lastIndexOf lets a label contain '='; only the text after the last one is the
                // value.
                int eq = control.lastIndexOf('=');
                standin.Screen.slide(screen, control.substring(6, eq), Float.parseFloat(control.substring(eq + 1)));
            } else {
                standin.Screen.click(screen, control);
            }
            return true;
        } catch (IllegalArgumentException notShown) {
            if (last) {
                throw notShown;
            }
            return false;
        }
    }

    /** The microphone reads the WAV's samples (after its 44-byte header) in real time, then silence. */
    private static void feedMicrophone(byte[] wav) {
        // slice puts the first sample at position zero, and WAV PCM samples are little-endian.
        ByteBuffer samples = ByteBuffer.wrap(wav, 44, wav.length - 44).slice().order(ByteOrder.LITTLE_ENDIAN);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // A blocking read returns when the samples have been heard: 16 per millisecond.
                try {
                    // 320 shorts sleep 20 ms; integer division means reads of fewer than 16 shorts
                    // do not sleep.
                    Thread.sleep(sizeInShorts / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < sizeInShorts; i++) {
                    // Past the end, or with a single leftover byte, the buffer yields silence, and
                    // every read reports the full requested size.
                    audioData[offsetInShorts + i] = samples.remaining() >= 2 ? samples.getShort() : 0;
                }
                return sizeInShorts;
            }
        });
    }
}
