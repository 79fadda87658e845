package app.hotword;

import grammar.GrammarConfig;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.vosk.Model;
import org.vosk.Recognizer;

import wake.Result;

/**
 * HotwordDetector — on-device detection of the wake word "enigma".
 *
 * <p>It consumes 16 kHz 16-bit PCM frames. Per frame it runs:
 *
 * <ol>
 *   <li>the {@link GateState} noise gate — decides when to run the
 *       recognizer at all;
 *   <li>the Vosk spotter, pass one — restricted grammar when defences
 *       are on, word timestamps on, and {@code getPartialResult} every
 *       5th frame while the gate is open;
 *   <li>the rules — duration prior, “hey” precondition, cooldown;
 *   <li>the second-pass verifier — a lazily built recognizer decoding a
 *       padded slice of the saved audio, allowed to <em>veto</em> pass
 *       one but never to accept on its own.
 * </ol>
 *
 * <p>It returns one of three outcomes: {@link AcceptedWake}, {@link
 * RejectedWake} (which carries a human-readable reason), or
 * {@code null}.
 *
 * <p>The clock is injected: the caller supplies {@code clockMs}.
 */
public final class HotwordDetector {

    // Logs the verifier's input and output.
    public static boolean DEBUG;
    public final Model model;
    public final GrammarConfig grammars;
    public final Function0<Long> clock;

    public WakeConfig config;

    // ----- Noise gate --------------------------------------------------------
    public final GateState gate;

    // ----- Pass one (restricted recognizer) ---------------------------------
    public Recognizer recognizer;       // Pass-one recognizer.
    public long samplesFed;             // Total samples fed into pass one and written to the ring.
    public long cooldownUntil;         // Clock time before which no detection is emitted (cooldown).
    public boolean inSpeech;            // True between gate-open and gate-close.
    public volatile boolean stopping;   // While set, the gate is treated as closed.

    // ----- Pass two (lazy verifier — open grammar) --------------------------
    public final Lazy<Recognizer> verifier;

    // ----- Pre-roll: the last 15 frames, fed to pass one when the gate opens -----
    public final ArrayDeque<short[]> preRoll;

    // ----- Pass-two audio ---------------------------------------------------
    // Ring of the last 128000 samples fed to pass one, indexed by samplesFed;
    // pass two reads its slice from here.
    public final short[] ring;

    // ----- Cluster guard ---------------------------------------------------------------
    // Start times of the last 64 hits.
    public final ArrayList<Double> recentStarts;

    // ----- Public counters snapshot ----------------------------------------
    public PipelineStats stats;


    // --- Construction ------------------------------------------------------
    /**
     * Creates a HotwordDetector.
     *
     * @param model pre-loaded Vosk model
     * @param grammars grammars for pass one and the pass-two verifier
     * @param config initial wake config
     * @param clockMs injected clock, in milliseconds
     */
    public HotwordDetector(
            Model model,
            GrammarConfig grammars,
            WakeConfig config,
            Function0 clockMs
    ) throws IOException {
        this.model = model;
        this.grammars = grammars;
        clock = clockMs;

        this.config = config;

        // The gate margin starts from the config; the audio thread sets gate.marginDb when it changes.
        gate = new GateState(this.config.getGateMarginDb());
        recognizer = createRecognizer();
        // Built on first use, inside verify. An IOException is rethrown as a RuntimeException at
        // that point, not from the constructor.
        verifier = LazyKt.lazy(() -> {
            try {
                final Recognizer rec = new Recognizer(
                        model,
                        16000.0F,
                        grammars.getOpenGrammar()
                );
                rec.setWords(true);
                rec.setPartialWords(true);
                return rec;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });

        preRoll = new ArrayDeque<short[]>();
        // 128000 samples are 8 s at 16 kHz.
        ring = new short[128000];
        recentStarts = new ArrayList<Double>();
        stats = new PipelineStats();
    }

    // --- API ---------------------------------------------------------------
    /**
     * Creates the pass-one {@link Recognizer}, using the restricted
     * grammar when {@link WakeConfig#getDefences() defences} are on and the
     * OPEN grammar when they are off.
     *
     * @return new instance
     */
    public final Recognizer createRecognizer() throws IOException {
        // --- Initialize ------------------------------------------------------------------------
        final String grammar = (config.getDefences())
                ? grammars.getRestrictedGrammar()
                : grammars.getOpenGrammar();

        final Recognizer result = new Recognizer(model, 16000.0F, grammar);

        // --- Finalize --------------------------------------------------------------------------
        result.setWords(true);
        result.setPartialWords(true);
        return result;
    }

    /**
     * Builds an accepted detection and starts the cooldown.
     *
     * @param now clock time of the match
     * @param confidence spotter confidence
     * @param verifierConf pass-two confidence
     * @param duration word duration in seconds
     * @param end word end in seconds
     * @return Accepted instance
     */
    public final AcceptedWake makeDetection(
            final long now,
            final double confidence,
            final double verifierConf,
            final double duration,
            final double end
    ) {
        // No detection is emitted until the clock reaches now + cooldownMs, as checked in findHit.
        cooldownUntil = now + config.getCooldownMs();
        // Example: end = 2.5 s gives endSample 40000; with samplesFed = 48000 the reported lag is
        // (48000 - 40000) * 1000 / 16000 = 500 ms.
        final long endSample = (long) (16000 * end);
        return new AcceptedWake(
                now,
                confidence,
                verifierConf,
                duration,
                ((samplesFed - endSample) * 1000L) / 16000,
                endSample);
    }

    /**
     * Evaluates a {@code result} block and returns a verdict for the
     * first hit on the wake word that gets past the guards.
     *
     * @param words result (may be null).
     * @return the RejectedWake, the AcceptedWake, or null …
     */
    public final Result findHit(JSONArray words, boolean isPartial) throws JSONException {
        // --- Words check -----------------------------------------------------------------------
        if (words == null)
            return null;

        // --- Checks ----------------------------------------------------------------------------
        final WakeConfig cfg = config;
        final int loopLimit  = words.length();

        for (int i=0; i<loopLimit; i++) {
            final JSONObject wordObj = words.getJSONObject(i);
            final String word  = wordObj.optString("word");

            // --- Ignore irrelevant -----------------------------------------------------------
            if (!"enigma".equals(word))
                continue;

            final double start = wordObj.getDouble("start");
            final double end = wordObj.getDouble("end");
            final double confidence = wordObj.getDouble("conf");

            // --- Ignore cluster --------------------------------------------------------------
            // A hit starting within 0.25 s of a recent one is the same hit.
            boolean skip = false;

            // Starts are recorded only after the partial-path rules pass, so a partial hit that
            // fails them can still be judged again from the final result. A recorded hit that is
            // then dropped by the cooldown is never judged again.
            for (double d : recentStarts) {
                if (Math.abs(d - start) < 0.25) {
                    skip = true;
                    break;
                }
            }
            if (skip)
                continue;

            // --- Ignore partial hits ---------------------------------------------------------
            // Final results will take care of those.
            if (isPartial) {
                // On a partial result the last word may still be growing. Example: samplesFed =
                // 32000 is 2.0 s of audio; a word ending at 1.9 s is within 0.25 s and is skipped.
                if (i == words.length() - 1 &&
                        ((double) samplesFed / 16000) - end
                                < 0.25)
                    continue;                                           // Not final yet.
            }

            // --- "hey" right before it? --------------------------------------------------------
            // A word of 0.75 s or longer counts as "hey" fused into it.
            final double dur        = end - start;

            boolean hey = false;

            if (dur >= 0.75)
                hey = true;
            else if (i > 0) {
                final JSONObject prevObj = words.getJSONObject(i - 1);
                final String     prevWord   = prevObj.optString("word");
                final double     prevEnd      = prevObj.getDouble("end");
                final double     prevStart      = prevObj.getDouble("start");
                // && binds tighter than ||, so this reads (decoy word ending less than 0.6 s
                // before) or ([unk] of at most 0.5 s ending at most 0.15 s before).
                final boolean    fused   =
                        grammars.getDecoyWords().contains(prevWord) &&
                                start - prevEnd < 0.6 ||
                                "[unk]".equals(prevWord) &&
                                        prevEnd - prevStart <= 0.5 &&
                                        start - prevEnd <= 0.15;

                if (fused)
                    hey = true;
            }

            // The partial path goes on only with hits that pass the rules.
            if (isPartial && cfg.getDefences()) {
                // With defences on, a partial hit either passes every rule or is dropped silently,
                // so the rule rejections below come only from final results.
                if (!((hey || !cfg.getRequireHey()) && !(confidence < cfg.getSpotMinConf()) &&
                        !(cfg.getDurationPrior() && dur < cfg.getMinWordSec())))
                    continue;
            }

            recentStarts.add(start);
            if (recentStarts.size() > 64)
                recentStarts.remove(0);

            // --- Count the candidate ---------------------------------------------------------
            stats = stats.copy(
                    stats.getFrames(),
                    stats.getFramesGated(),
                    stats.getCandidates() + 1,
                    stats.getAccepted(),
                    stats.getRejected(),
                    stats.getLevelDb(),
                    stats.getFloorDb(),
                    stats.getGateOpen()
            );

            final long nowMs = clock.invoke();

            // Cooldown.
            if (nowMs < cooldownUntil) {
                continue;
            }

            // Context string — the hit plus two words before and one after.
            final List<String> context = new ArrayList<String>();
            // The window is i-2 to i+1, clamped to the array bounds.
            for (int k = Math.max(0, i - 2); k <= Math.min(words.length() - 1, i + 1); k++)
                context.add(words.getJSONObject(k).optString("word"));

            String heard = TextUtils.join(" ", context);

            heard = heard.replace("[unk]", "\u2026");

            // --- Pass one: CONFIG ----------------------------------------------------------------------------------------------
            if (!cfg.getDefences()) {
                if (confidence >= cfg.getSpotMinConf())
                    return makeDetection(nowMs, confidence, 0.0, dur, end);
                continue;
            }

            // Rule order decides which reason is reported: "hey" first, then confidence, then
            // duration.
            if (cfg.getRequireHey() && !hey) {
                return new RejectedWake(
                        nowMs,
                        "rules",
                        "no \"hey\" right before it",
                        heard);
            }

            if (confidence < cfg.getSpotMinConf()) {
                return new RejectedWake(
                            nowMs,
                        "spotter",
                            "low confidence " + String.format("%.2f", confidence),
                        heard);
            }

            if (cfg.getDurationPrior() && dur < cfg.getMinWordSec()) {
                return new RejectedWake(
                            nowMs,
                            "rules",
                            "too short for \""
                            + "enigma"
                            + "\" ("
                            + String.format("%.2f", dur)
                            + " s)",
                        heard
                );
            }

            // --- Pass two: VERIFIER --------------------------------------------------------------------------------------------
            double vConf               = 1.0d;

            if (cfg.getVerifier() != false) {
                // Pad the slice: 1.4 s before the word and 0.35 s after it,
                // clamped to what the ring still holds.
                long sliceStart = (long) ((start - 1.4) * 16000);
                    // The ring keeps only the last 128000 samples, so anything older than
                    // samplesFed - 128000 has been overwritten. Example: with samplesFed = 200000
                    // and start = 4.0 s, sliceStart = 41600 is raised to 72001.
                    sliceStart = Math.max(samplesFed - 128000 + 1, sliceStart);
                    if (sliceStart < 0)
                        sliceStart = 0;

                long sliceEnd = Math.min(
                        samplesFed,
                        (long) ((end + 0.35) * 16000)
                );

                // An empty or inverted slice counts as confidence 0.0 with no text, so the
                // verifier rejects it unless verifyMinConf is 0 or below.
                Pair<Double, String> v = (sliceEnd <= sliceStart)
                        ? new Pair<Double, String>(0.0d, "")
                        : verify(sliceStart, sliceEnd);

                vConf = v.getFirst();

                // The verifier can only turn a pass-one accept into a rejection, never the
                // reverse.
                if (vConf < cfg.getVerifyMinConf()) {
                    return new RejectedWake(
                            nowMs,
                            "verifier",
                            "second pass heard \""
                                        + v.getSecond()
                                        + "\"",
                            v.getSecond());
                }
            }

            return makeDetection(nowMs,
                    confidence,
                    vConf,
                    dur,
                    end);
        }
        return null;
    }

    /**
     * Runs pass two on the ring samples {@code [sliceStart, sliceEnd)}, followed by
     * 12800 samples of silence.
     *
     * @return the best "enigma" confidence and the text heard
     */
    private Pair<Double, String> verify(long sliceStart, long sliceEnd) throws JSONException {
        // --- Initialize ------------------------------------------------------------------------
        final long span = sliceEnd - sliceStart;
        // span is below 128000 because of the clamps in findHit, so the int cast holds. The 12800
        // extra samples are 0.8 s of zeros appended after the audio.
        final int n = (int) span + 12800;

        final short[] slice = new short[n];
        for (int k = 0; k < n; k++) {
            short use = 0;
            if (k < span)
                use = ring[(int) ((k + sliceStart) % 128000)];
            slice[k] = use;
        }

        final Lazy<Recognizer> ver = verifier;
        // Reset first, so nothing decoded in an earlier verification carries into this one.
        ver.getValue().reset();
        ver.getValue().acceptWaveForm(slice, n);
        final String finalResult = ver.getValue().getFinalResult();

        // --- Logging ---------------------------------------------------------------------------
        if (DEBUG) {
            Log.d("ENIGMA_DBG",
                    "verify s0=" + sliceStart + " s1=" + sliceEnd + " fed=" + samplesFed + " win=" + n
                            + " -> " + finalResult.replace('\n', ' '));
        }

        JSONObject resultJson    = new JSONObject(finalResult);
        JSONArray wordsJsonArray = resultJson.optJSONArray("result");

        if (wordsJsonArray == null)
            return new Pair<Double, String>(0.0d, "");
        double bestConf  = 0.0;

        StringBuilder sb = new StringBuilder();
        for (int i=0;i<wordsJsonArray.length();i++) {
            final JSONObject wordToken = wordsJsonArray.getJSONObject(i);
            final String     word  = wordToken.optString("word");

            sb.append(word).append(' ');

            // Keeps the highest confidence among all "enigma" words and 0.0 if there are none.
            if ("enigma".equals(word))
                bestConf = Math.max(bestConf, wordToken.getDouble("conf"));
        }
        final String heard = sb.toString().trim().replace("[unk]", "\u2026");

        // --- Build -----------------------------------------------------------------------------
        return new Pair<Double, String>(bestConf, heard);
    }

    /**
     * Writes {@code frames} into the ring and feeds them to pass one.
     *
     * @return true when pass one has a final result ready
     */
    public final boolean feedWindow(short[] frames) {
        for (short s : frames) {
            final long fed = samplesFed;
            // The modulo is taken on the long before the cast, so the index stays in range however
            // large samplesFed grows.
            ring[(int) (fed % 128000)] = s;
            samplesFed = fed + 1L;
        }
        return recognizer.acceptWaveForm(frames, frames.length);
    }

    public final Result processChunk(short[] frames) throws JSONException {
        // --- Initialize ------------------------------------------------------------------------
        final GateState g = gate;
        Result result = null;
        double sumSq = 0.0d;

        for (short p : frames) {
            final double s = (double) p / 32768.0;
            sumSq += s * s;
        }
        final double rms = Math.sqrt(sumSq / frames.length);
        // Level is in dB relative to full scale. The 1e-9 floor keeps digital silence at -180 dB
        // instead of negative infinity.
        g.setLevelDb(
                (float) (20 *
                        Math.log10(Math.max(1e-09, rms)))
        );

        // Noise floor: starts at the first frame's level, then follows fast while
        // falling or during the first 10 frames, and slowly while rising.
        final int frameCount = g.getFrameCount() + 1;
        g.setFrameCount(frameCount);
        if (frameCount == 1)
            g.setFloorDb(g.getLevelDb());
        else {
            // Exponential average of the floor. Example: floor -60 dB, level -40 dB at frame 20
            // gives -60 * 0.997 + -40 * 0.003 = -59.94 dB. On frames 2 to 9, or whenever the level
            // drops below the floor, it moves by 15% per frame instead.
            g.setFloorDb((g.getLevelDb() < g.getFloorDb() ||
                    frameCount < 10)
                    ? g.getFloorDb() * 0.85F +
                    g.getLevelDb() * 0.15F
                    : g.getFloorDb() * 0.997F +
                    g.getLevelDb() * 0.003F
            );
         }


        final boolean hot = g.getLevelDb() > g.getFloorDb() + g.getMarginDb() &&
                (g.getLevelDb() > g.getOpenDb());

        // Each hot frame reloads the hold counter, so the gate stays open for holdFrames frames
        // after the last hot one.
        if (hot) g.setHoldCount(g.getHoldFrames());
        else if (g.getHoldCount() > 0) g.setHoldCount(g.getHoldCount() - 1);
        final boolean active = (hot || g.getHoldCount() > 0);

        // --- Activation - or hold by activation ------------------------------------------------------

        long framesGated = stats.getFramesGated();

        // While stopping is set, this takes the closing branch, which finalizes any open
        // utterance.
        if (active && !(stopping)) {
            if (!(inSpeech)) {
                //  An utterance that started below the gate would be cut by it:
                //  replay the pre-roll first.
                inSpeech = true;
                // preRoll does not yet hold the current frame, since it is appended at the end
                // of processChunk, so no frame is fed twice. Replayed frames also go into the ring
                // and samplesFed.
                for (short[] s : preRoll) feedWindow(s);
                framesGated += preRoll.size();
            }
            framesGated++;
            if (feedWindow(frames)) {
                final JSONObject jobj = new JSONObject(recognizer.getResult());
                final JSONArray words = jobj.optJSONArray("result");

                result = findHit(words, false);
            }
            else
                //  Speech still unfolding (getPartialResult every 5th frame).
                if ((stats.getFrames() % 5) == 0L) {
                    final JSONObject jobj = new JSONObject(recognizer.getPartialResult());
                    final JSONArray partialResult = jobj.optJSONArray("partial_result");

                    if (partialResult != null) {
                        boolean anyWake = false;
                        for (int idx = 0; idx < partialResult.length(); idx++) {
                            final JSONObject jObj1 = partialResult.getJSONObject(idx);
                            if ("enigma".equals(jObj1.optString("word"))) {
                                anyWake = true;
                                break;
                            }
                        }

                        // Partial results are passed to findHit only when they contain "enigma".
                        if (anyWake)
                            result = findHit(partialResult, true);
                    }
                }
        }
        else
            //  Closing the gate takes the final result, else the in-progress word is
            //  left dangling inside the recognizer.

            if (inSpeech) {
                inSpeech = false;
                final JSONObject jobj = new JSONObject(recognizer.getFinalResult());
                final JSONArray words = jobj.optJSONArray("result");
                result = findHit(words, false);
                // The decoy rejection applies only when nothing else was reported and at least two
                // words were heard.
                if (result == null && words != null && words.length() >= 2) {
                    if (config.getDefences()) {
                        final List<String> heard = new ArrayList<String>();
                        for (int pk = 0; pk < words.length(); pk++) {
                            final String word = words.getJSONObject(pk).optString("word");
                            heard.add(word);
                        }
                        // No "enigma" heard, but the utterance starts with a "hey" word.
                        if (!heard.contains("enigma") && grammars.getDecoyWords().contains(heard.get(0))) {
                            // The reported text is limited to the first four words.
                            String consolidated = TextUtils.join(" ", heard.subList(0, Math.min(4, heard.size())));

                            result = new RejectedWake(
                                    clock.invoke(),
                                    "decoys",
                                    "absorbed by look-alike words",
                                    consolidated.replace("[unk]", "\u2026")
                            );
                        }
                    }
                }
                // The reset happens after the final result is read, so the next utterance starts
                // with empty recognizer state.
                recognizer.reset();
            }
        // This is appended after processing, so the pre-roll holds the 15 frames before the one
        // that opens the gate. A copy, since the callers refill one chunk array.
        preRoll.addLast(frames.clone());
        if (preRoll.size() > 15) preRoll.removeFirst();

        // stats is replaced, not mutated. Candidates were already counted inside findHit, and at
        // most one accept or reject is added per frame.
        stats = stats.copy(
                stats.getFrames() + 1L,
                framesGated,
                stats.getCandidates(),
                stats.getAccepted() + ((result instanceof AcceptedWake) ? 1 : 0),
                stats.getRejected() + ((result instanceof RejectedWake) ? 1 : 0),
                g.getLevelDb(),
                g.getFloorDb(),
                inSpeech
        );
        // --- Return ----------------------------------------------------------------------------
        return result;
    }
}
