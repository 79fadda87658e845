/*
 * Runs the hotword pipeline under Robolectric against recorded clips. load() unpacks and caches
 * the speech model, and detector() pairs that model with the app's grammar, a wake config and a
 * clock. feed() then pushes audio through processChunk 320 samples at a time while advancing the
 * virtual clock. Verdicts come back as AcceptedWake or RejectedWake objects and are checked
 * together with the detector's stats counters. The model sits in a static cache in SpeechModel, so
 * tests reuse one loaded instance unless that field is reset to null.
 */
package app.hotword;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;
import app.reply.GrammarLoaderKt;
import com.obvetro.enigma.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.vosk.Model;
import testutil.Wav;

@RunWith(RobolectricTestRunner.class)
public class HotwordDetectorTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> progress = new ArrayList<>();
    private long now; // Virtual clock: 20 ms per chunk fed.
    /**
     * Passed to the detector as its time source, so latencies and cooldowns follow the chunks fed
     * rather than wall time.
     */
    private final Function0<Long> clock = () -> now;

    private Model load() throws Exception {
        // Records every progress value the loader reports, so the copy test can check that the
        // last one is 1.0.
        Function1 onProgress = new Function1() {
            @Override public Object invoke(Object x) { return progress.add(x); }
        };
        // loadModel is a suspend function; runBlocking drives it to completion on the test thread
        // and passes the continuation c through.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SpeechModel.INSTANCE.loadModel(ctx, onProgress, c));
    }

    private WakeConfig balanced() {
        // Reads the store's current config at call time, which at start is the preset the Tune tab
        // shows as Balanced.
        return ((EngineStateSnapshot) EngineStore.engineState.getValue()).config;
    }

    private HotwordDetector detector(WakeConfig cfg, Function0 clk) throws Exception {
        return new HotwordDetector(load(), GrammarLoaderKt.loadGrammar(ctx), cfg, clk);
    }

    // Feeds a clip (or one constant frame when clip is null) in 320-sample chunks; returns the verdicts.
    private List<Object> feed(HotwordDetector d, String clip, short level) throws Exception {
        // At 16 kHz a 320-sample chunk is 20 ms, matching the clock step; the loop bound drops a
        // trailing partial chunk, and with no clip exactly one chunk is fed.
        short[] s = clip == null ? new short[320] : Wav.read(clip);
        if (clip == null) Arrays.fill(s, level);
        List<Object> out = new ArrayList<>();
        for (int p = 0; p + 320 <= s.length; p += 320) {
            now += 20;
            Object r = d.processChunk(Arrays.copyOfRange(s, p, p + 320));
            if (r != null) out.add(r);
        }
        return out;
    }

    private static String stage(List<Object> out) {
        // Fails unless exactly one verdict came back, and the cast fails unless it is a
        // RejectedWake; the result reads like "rules: too short …".
        assertEquals(out.toString(), 1, out.size());
        return ((RejectedWake) out.get(0)).stage + ": " + ((RejectedWake) out.get(0)).reason;
    }

    @Test
    public void loadModelCopiesAssetsOnceAndCachesTheModel() throws Exception {
        // Clearing the cache forces a real load, and the stale file planted in the model directory
        // must be gone afterwards, so the directory is emptied before the assets are copied in.
        SpeechModel.model = null;
        File dir = new File(ctx.getFilesDir(), "model");
        dir.mkdirs();
        File stale = new File(dir, "stale.bin");
        Files.write(stale.toPath(), new byte[]{1});
        Model m = load();
        assertFalse(stale.exists());
        assertEquals("ok", new String(Files.readAllBytes(new File(dir, ".ok-small-en-us-0.15").toPath())));
        assertArrayEquals(ctx.getAssets().open("model/words.txt").readAllBytes(),
                Files.readAllBytes(new File(dir, "words.txt").toPath()));
        assertEquals(1.0f, progress.get(progress.size() - 1));
        assertSame(m, SpeechModel.model);
        // A second load returns the cached instance without copying again.
        assertSame(m, load());
    }

    @Test
    public void detectorAsTheServiceBuildsItAcceptsHeyEnigma() throws Exception {
        // Uses a MarkFalseWakeAction as the time source instead of the virtual clock, so the
        // latency check does not depend on the 20 ms step.
        HotwordDetector d = detector(balanced(), new MarkFalseWakeAction(0));
        List<Object> out = feed(d, "hey_enigma", (short) 0);
        assertEquals(out.toString(), 1, out.size());
        AcceptedWake w = (AcceptedWake) out.get(0);
        assertTrue(w.spotConf > 0.9 && w.verifyConf > 0.9 && w.latencyMs > 0);
        assertEquals(0.45, w.wordSec, 0.02);
        // 117 chunks of 320 samples is 37,440 samples, about 2.34 s of clip, and the single accept
        // is counted once.
        assertEquals(117, d.stats.frames);
        assertEquals(1, d.stats.accepted);
    }

    @Test
    public void debugExtraSetsAndClearsDetectorDebug() {
        Intent on = new Intent(ctx, MainActivity.class).putExtra("debug", true);
        HotwordDetector.DEBUG = false;
        org.robolectric.android.controller.ActivityController<MainActivity> a =
                Robolectric.buildActivity(MainActivity.class, on).setup();
        assertTrue(HotwordDetector.DEBUG);
        a.newIntent(new Intent(ctx, MainActivity.class));
        assertFalse(HotwordDetector.DEBUG);
    }

    @Test
    public void rulesRejectLookAlikesAndShortOrBareWakeWords() throws Exception {
        WakeConfig cfg = balanced();
        assertEquals("rules: no \"hey\" right before it", stage(feed(detector(cfg, clock), "enigma", (short) 0)));
        assertTrue(stage(feed(detector(cfg, clock), "hey_enigma_short", (short) 0)).startsWith("rules: too short"));
        assertTrue(stage(feed(detector(cfg, clock), "hey_emma", (short) 0)).startsWith("decoys:"));
        // A fused "hey enigma" passes the "hey" rule by its length; the verifier vetoes it.
        assertTrue(stage(feed(detector(cfg, clock), "heyenigma_fused", (short) 0)).startsWith("verifier:"));
        // Defences off (mask keeps every other field): bare "enigma" is accepted without the verifier.
        WakeConfig off = WakeConfig.copy(cfg, "Off", false, false, false, false, 0, 0f, 4 | 8 | 32 | 128 | 256);
        // The copy leaves requireHey and verifier set, yet with defences off neither runs: a
        // verifyConf of 0.0 shows the verifier was skipped.
        assertTrue(off.requireHey && off.verifier && !off.defences);
        List<Object> out = feed(detector(off, clock), "enigma", (short) 0);
        assertEquals(out.toString(), 1, out.size());
        assertEquals(0.0, ((AcceptedWake) out.get(0)).verifyConf, 0.0);
    }

    @Test
    public void partialHitsWaitForTheWordToEndAndDropRuleFailuresSilently() throws Exception {
        HotwordDetector d = detector(balanced(), clock);
        // 32,000 samples at 16 kHz is 2.0 s, so a word ending at 1.85 s sits 0.15 s before the end
        // of what was heard.
        d.samplesFed = 32000; // 2.0 s heard.
        // "enigma" ends 0.15 s before the audio does, so on a partial result it may still grow.
        assertNull(d.findHit(new org.json.JSONArray("[{\"word\":\"hey\",\"start\":1.0,\"end\":1.25,\"conf\":1},"
                + "{\"word\":\"enigma\",\"start\":1.4,\"end\":1.85,\"conf\":1}]"), true));
        // A bare "enigma" fails the "hey" rule: dropped silently on a partial, rejected on the final result.
        org.json.JSONArray bare = new org.json.JSONArray("[{\"word\":\"enigma\",\"start\":1.0,\"end\":1.45,\"conf\":1}]");
        assertNull(d.findHit(bare, true));
        // A silent drop on a partial result is not counted as a candidate; only the rejection on
        // the final result raises the count to 1.
        assertEquals(0, d.stats.candidates);
        assertEquals("rules", ((RejectedWake) d.findHit(bare, false)).stage);
        assertEquals(1, d.stats.candidates);
    }

    @Test
    public void cooldownLetsOnlyOneOfTwoQuickWakesThrough() throws Exception {
        HotwordDetector d = detector(balanced(), clock);
        List<Object> out = feed(d, "hey_enigma_twice", (short) 0);
        assertEquals(out.toString(), 1, out.size());
        assertTrue(out.get(0) instanceof AcceptedWake);
        // Both wakes reach the candidate stage, but the second yields no verdict at all, so a
        // cooldown block produces neither an accept nor a rejection.
        assertEquals(2, d.stats.candidates);
    }

    @Test
    public void gateOpensAboveFloorPlusMarginAndMinus52Db() throws Exception {
        HotwordDetector d = detector(balanced(), clock);
        // 150 chunks is 3 s of quiet audio, and none of it opens the gate.
        assertTrue(feed(d, "silence", (short) 0).isEmpty());
        assertEquals(150, d.stats.frames);
        assertEquals(0, d.stats.framesGated);
        assertFalse(d.stats.gateOpen);
        // 58 / 32768 ≈ 0.00177, and 20·log10 of that is about −55 dBFS; each null feed is exactly
        // one chunk.
        feed(d, null, (short) 58); // -55 dBFS: far above the floor, below -52 dB.
        assertFalse(d.stats.gateOpen);
        // 184 / 32768 ≈ 0.0056, about −45 dBFS, which clears the −52 dB bar.
        feed(d, null, (short) 184); // -45 dBFS.
        assertTrue(d.stats.gateOpen);
        assertEquals(16, d.stats.framesGated); // The frame and its 15 frames of pre-roll.
    }
}
