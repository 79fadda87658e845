/*
 * Drives MainActivity under Robolectric with intent extras and clicks, then checks the Bench tab
 * through text dumps of the screen, the log store and bench_result.json.
 * BenchDefaults.defaultState and EngineStore.logs are static holders shared by the app and the
 * test, so each test resets them afterwards. Runs progress in real time, so await alternates
 * sleeping with idling the main looper until a condition holds.
 */
package app.bench;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.reply.EngineStore;
import app.reply.LogEntry;

import com.obvetro.enigma.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Node;
import standin.Screen;
import standin.SizeHint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Bench tab through MainActivity: the on-device run (extra and button), its results, the desktop panels. */
@RunWith(RobolectricTestRunner.class)
public class WakeWordBenchmarkTest {
    /**
     * Captured at class load, before any test runs, so reset restores the log store's starting
     * value.
     */
    private static final Object NO_LOGS = EngineStore.logs.getValue();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        BenchDefaults.defaultState.setValue(new BenchState());
        EngineStore.logs.setValue(NO_LOGS);
    }

    private View open(String extra, Object value) {
        Intent intent = new Intent(app, MainActivity.class);
        // Only Integer and Boolean values fit: open("tab", 2) puts an int extra, open("bench",
        // true) a boolean, and anything else fails the cast.
        intent.putExtra(extra, value instanceof Integer ? (Integer) value : (Boolean) value);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /** The screen's lines without indentation. */
    private static String flat(View screen) {
        // Multiline mode strips the leading spaces of every line, so expected fragments match at
        // any nesting depth.
        return Screen.dump(screen).replaceAll("(?m)^ +", "");
    }

    /** Idles the main looper in wall time until done (60 s at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 1200 rounds of 50 ms make the 60 s limit. The real sleep lets background work progress,
        // while idleFor runs main-looper tasks due in the next 50 ms of the looper clock.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String titles() {
        List<String> out = new ArrayList<>();
        for (Object e : (List<?>) EngineStore.logs.getValue()) {
            out.add(((LogEntry) e).title);
        }
        return out.toString();
    }

    private static String panel(String arm, int falseWakes) {
        // Expected lines of one arm's stats panel: all 3 wake clips caught, and falseWakes out of
        // the 7 negative clips.
        return "Text \"" + arm + "\"\nSpacer [height(6.0)]\nText \"100%\"\nText \"wakes caught (3/3)\"\n"
                + "Spacer [height(6.0)]\nText \"" + falseWakes + "\"\nText \"false wakes of 7\"";
    }

    @Test
    public void benchExtraOpensBenchTabRunsBothArmsAndShowsEachArmsStats() throws Exception {
        // The run may finish while the activity is still being set up, so its progress is sampled here.
        Set<String> steps = new ConcurrentSkipListSet<>();
        // Busy-polls the shared state until finishedAt is set and records each distinct "arm
        // done/total" step in a set that accepts adds from this thread.
        Thread sampler = new Thread(() -> {
            for (BenchState s; (s = BenchDefaults.defaultState.getValue()).finishedAt == 0; Thread.onSpinWait()) {
                steps.add(s.armName + " " + s.done + "/" + s.total);
            }
        });
        sampler.setDaemon(true);
        sampler.start();
        View screen = open("bench", true);
        await(() -> BenchDefaults.defaultState.getValue().finishedAt > 0);
        sampler.join();
        // Arms run in turn, each over the 10 clips: naive takes steps 0-10, Balanced 10-20 of 20.
        Set<String> arms = new TreeSet<>();
        for (String step : steps) {
            Matcher m = Pattern.compile("(.*) (\\d+)/(\\d+)").matcher(step);
            assertTrue(step, m.matches());
            int done = Integer.parseInt(m.group(2));
            arms.add(m.group(1));
            // "Naive baseline 10/20" and "Balanced 12/20" pass. "Naive baseline 11/20", or any
            // total but 20, fails. An empty name passes only at 0 done.
            assertTrue(step, m.group(1).isEmpty() ? done == 0 : m.group(3).equals("20")
                    && (m.group(1).equals("Balanced") ? done >= 10 : done <= 10));
        }
        assertEquals("[, Balanced, Naive baseline]", arms.toString());
        BenchState state = BenchDefaults.defaultState.getValue();
        assertEquals("20/20 false", state.done + "/" + state.total + " " + state.running);
        // The naive arm wakes on the two mentions; Balanced rejects them.
        String dump = flat(screen);
        assertTrue(dump, dump.contains(panel("NAIVE BASELINE", 2)) && dump.contains(panel("BALANCED", 0)));
        // The quotes make this search match only a text that is exactly BALANCED.
        assertTrue(dump.indexOf("NAIVE BASELINE") < dump.indexOf("\"BALANCED\""));
    }

    @Test
    public void runButtonLogsTheRunAndWritesEachArmsFigures() throws Exception {
        View screen = open("tab", 2);
        assertTrue(flat(screen).contains("Text \"Run on-device benchmark\""));
        Screen.click(screen, "Run on-device benchmark");
        await(() -> titles().contains("Benchmark finished"));
        // The log holds its newest entry first, so index 0 below is the finished entry.
        assertEquals("[Benchmark finished, Benchmark started]", titles());
        assertEquals("Naive baseline: 100% caught, 2 false · Balanced: 100% caught, 0 false",
                ((LogEntry) ((List<?>) EngineStore.logs.getValue()).get(0)).detail);
        assertTrue(flat(screen).contains("Text \"Run again\""));
        // The same figures must be in both the internal and the external files directory.
        for (File dir : new File[] {app.getFilesDir(), app.getExternalFilesDir(null)}) {
            JSONArray arms = new JSONObject(new String(Files.readAllBytes(new File(dir, "bench_result.json").toPath())))
                    .getJSONArray("arms");
            List<String> figures = new ArrayList<>();
            for (int i = 0; i < arms.length(); i++) {
                JSONObject a = arms.getJSONObject(i);
                // fired and missed print as JSON arrays: Naive fires on the 3 wake clips plus 2
                // negatives (2/7), Balanced only on the 3, and neither misses any.
                figures.add(a.getString("name") + " " + a.getDouble("recall") + " " + a.getInt("pos") + " "
                        + a.getInt("false_accepts") + "/" + a.getInt("neg") + " " + a.get("fired") + a.get("missed"));
            }
            assertEquals(dir.toString(), "[Naive baseline 1.0 3 2/7 [\"hey_enigma_noisy_1.wav\",\"hey_enigma_1.wav\","
                    + "\"hi_enigma_2.wav\",\"it_is_enigma_1.wav\",\"what_is_enigma_2.wav\"][], Balanced 1.0 3 0/7 "
                    + "[\"hey_enigma_noisy_1.wav\",\"hey_enigma_1.wav\",\"hi_enigma_2.wav\"][]]", figures.toString());
        }
    }

    @Test
    public void desktopPanelsShowBarsCurveInsideItsCanvasAndNegativesByCategory() {
        View screen = open("tab", 2);
        String dump = flat(screen);
        // Bars scale by the highest rate; a zero rate keeps a 0.5/h sliver.
        assertTrue(dump, dump.contains("Text \"Naive\" [width(118.0)]\nBox [weight(1.0), height(14.0)]\n"
                + "Box [fillMaxWidth, height(14.0)"));
        // The fraction is computed in double and cast to float, so its text matches the float the
        // screen holds: 0.5 / 360.2 of the width.
        assertTrue(dump.contains("Text \"ENIGMA Balanced\" [width(118.0)]\nBox [weight(1.0), height(14.0)]\n"
                + "Box [fillMaxWidth(" + (float) (0.5 / 360.2) + "), height(14.0)"));
        assertTrue(dump.contains("Text \"360\" [") && dump.contains("Text \"0\" [") && dump.contains("Text \"3602×\""));
        String[][] rows = {{"Look-alikes", "0 / 2"}, {"Mentions", "0 / 2"}, {"Everyday speech", "0 / 2"},
                {"Fan & crowd noise", "0 / 1"}};
        // Each search starts where the last one matched. The categories must therefore come in
        // this order below the heading, each with its value on the very next line.
        int at = dump.indexOf("NEGATIVES THAT FIRED");
        for (String[] row : rows) {
            at = dump.indexOf("Text \"" + row[0], at);
            assertTrue(row[0], at > 0 && dump.startsWith("Text \"" + row[1] + "\"", dump.indexOf('\n', at) + 1));
        }
        // The curve: every point lies within the canvas (x scales by its width, y by its height).
        Node canvas = find(Screen.composition(screen).tree());
        // NaN means "not yet set", so only the first SizeHint's width and height are kept.
        float w = Float.NaN;
        float h = Float.NaN;
        for (Object e : canvas.elements()) {
            if (e instanceof SizeHint) {
                w = Float.isNaN(w) ? ((SizeHint) e).widthDp() : w;
                h = Float.isNaN(h) ? ((SizeHint) e).heightDp() : h;
            }
        }
        float maxX = 0;
        float maxY = 0;
        // The pattern accepts signs and exponents, so a point like -1.0E-3 is still read and then
        // fails the range check.
        Matcher m = Pattern.compile("(-?[0-9.E-]+), ?(-?[0-9.E-]+)").matcher(String.join("\n", canvas.drawOps));
        while (m.find()) {
            float x = Float.parseFloat(m.group(1));
            float y = Float.parseFloat(m.group(2));
            // The canvas size is in dp and draw ops are in pixels, so each bound is the size times
            // the density.
            assertTrue(m.group(), x >= 0 && x <= w * canvas.density && y >= 0 && y <= h * canvas.density);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        // Naive's 360/h lies near the right edge; a 67% recall sits on the bottom edge.
        assertTrue(maxX > 0.9f * w * canvas.density && maxY == h * canvas.density);
    }

    private static Node find(Node n) {
        // Depth-first: returns the first Canvas whose elements include height 170, or null if none
        // does.
        if ("Canvas".equals(n.kind) && n.elements().toString().contains("height(170.0)")) {
            return n;
        }
        for (Node c : n.children) {
            Node found = find(c);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void whileARunIsInProgressRequestsAreIgnoredAndTheTabShowsProgress() throws Exception {
        // 5 of 20 done gives the 0.25 progress width checked below.
        BenchState running = new BenchState(true, 20, 5, "Naive baseline", "tone-1 · hey emma",
                Collections.emptyList(), 0L);
        BenchDefaults.defaultState.setValue(running);
        View screen = open("bench", true);
        shadowOf(Looper.getMainLooper()).idle();
        // While a run is going, the bench extra is ignored: the screen shows "Start listening"
        // until Bench is clicked.
        assertTrue(flat(screen).contains("Text \"Start listening\""));
        Screen.click(screen, "Bench");
        String dump = flat(screen);
        assertTrue(dump, dump.contains("Text \"Naive baseline · 5/20\"\nSpacer [height(6.0)]\n"
                + "Box [fillMaxWidth, height(8.0), clip(rounded(4.0dp)), background(#FF1A1C22)]\n"
                + "Box [fillMaxWidth(0.25), height(8.0)"));
        assertFalse(dump.contains("Run on-device benchmark") || dump.contains("Run again"));
        // The state and the log are both unchanged, so no second run was started.
        assertEquals(running, BenchDefaults.defaultState.getValue());
        assertEquals("[]", titles());
    }
}
