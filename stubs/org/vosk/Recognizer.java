// Stand-in for org.vosk.Recognizer (com.alphacephei:vosk-android): words split at silences, named by their dominant pitch.
package org.vosk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain recognizer over 16-bit PCM.
 *
 * <p>The audio is cut into 10 ms frames. A frame is voiced when its level is 10 dB above the
 * running noise floor (first the quietest frame heard, once levels spread by 10 dB) and above
 * -55 dBFS. A word is a run of at least 3 voiced frames; 80 ms
 * without voice ends it, 0.5 s without voice ends the utterance. Each word is named by its
 * dominant pitch (median period between upward zero crossings): the allowed model word whose
 * pitch lies nearest, within 100 Hz, else {@code [unk]}. Its confidence is the closeness of the
 * pitch, {@code 1 - (distance / 100 Hz)^2}, times the share of the word's energy that a pure tone
 * at that pitch explains, so noise lowers it.
 *
 * <p>Times are in seconds of audio fed since this recognizer was made; {@link #reset()} does not
 * restart them. Results use Vosk's JSON.
 */
public class Recognizer implements AutoCloseable {
    private static final double MIN_DBFS = -55.0;
    private static final double ABOVE_FLOOR_DB = 10.0;
    // Share of the distance to a higher level that the noise floor climbs per frame.
    private static final double FLOOR_RISE = 0.01;
    private static final int MIN_WORD_FRAMES = 3;
    private static final int WORD_GAP_FRAMES = 8;
    private static final int END_FRAMES = 50;
    private static final double TOLERANCE_HZ = 100.0;
    private static final double MIN_PITCH_HZ = 50.0;

    private final float sampleRate;
    // Word -> pitch of the words this recognizer may name.
    private final Map<String, Double> allowed = new LinkedHashMap<String, Double>();
    private boolean words;
    private boolean partialWords;

    // Frame assembly and the clock (frames since creation).
    private final int frameLen;
    private final short[] frame;
    private int frameFill;
    private long frames;
    // The noise floor is unknown (NaN) until the levels heard spread by 10 dB or 2 s have passed;
    // till then the frames wait in lead, so a word at the very start is not lost.
    private double floorDb = Double.NaN;
    private final List<short[]> lead = new ArrayList<short[]>();
    private double leadMin = Double.POSITIVE_INFINITY;
    private double leadMax = Double.NEGATIVE_INFINITY;

    // The word being heard: every frame since its first voiced one.
    private boolean open;
    private short[] seg = new short[16000];
    private int segLen;
    private long segStart;
    private long lastVoiced;
    private int voicedFrames;
    private long silentFrames;

    // Words of the utterance under way, and of utterances ended but not yet fetched.
    private final List<Word> current = new ArrayList<Word>();
    private final List<Word> ended = new ArrayList<Word>();

    private static final class Word {
        final String word;
        final double conf;
        final double start;
        final double end;

        Word(String word, double conf, double start, double end) {
            this.word = word;
            this.conf = conf;
            this.start = start;
            this.end = end;
        }
    }

    /** A recognizer that may name every word of the model. */
    public Recognizer(Model model, float sampleRate) throws IOException {
        this.sampleRate = sampleRate;
        allowed.putAll(model.pitches);
        frameLen = Math.max(1, Math.round(sampleRate / 100));
        frame = new short[frameLen];
    }

    /**
     * A recognizer limited to the words of {@code grammarJson}, a JSON list of phrases (words not
     * in the model are left out; {@code [unk]} is always possible).
     *
     * @throws IOException when the grammar is not a JSON list
     */
    public Recognizer(Model model, float sampleRate, String grammarJson) throws IOException {
        this(model, sampleRate);
        final Set<String> names = new HashSet<String>();
        try {
            final JSONArray phrases = new JSONArray(grammarJson);
            for (int i = 0; i < phrases.length(); i++)
                names.addAll(Arrays.asList(phrases.getString(i).trim().split("\\s+")));
        } catch (JSONException e) {
            throw new IOException("Failed to create a recognizer: bad grammar " + grammarJson, e);
        }
        allowed.keySet().retainAll(names);
    }

    /** Whether results list the words with their times and confidences. */
    public void setWords(boolean words) {
        this.words = words;
    }

    /** Whether partial results list the words so far ("partial_result"). */
    public void setPartialWords(boolean partialWords) {
        this.partialWords = partialWords;
    }

    /**
     * Feeds {@code len} samples.
     *
     * @return true when a silence after speech ended an utterance; {@link #getResult()} gives it
     */
    public boolean acceptWaveForm(short[] data, int len) {
        // Only this short[] overload exists in the stub; Vosk's Recognizer also takes byte[] and
        // float[] audio.
        boolean endedNow = false;
        for (int i = 0; i < len; i++) {
            frame[frameFill++] = data[i];
            if (frameFill == frameLen) {
                endedNow |= processFrame();
                frameFill = 0;
            }
        }
        return endedNow;
    }

    /** The utterance that ended, or else everything heard so far; then forgets it. */
    public String getResult() {
        final List<Word> out;
        if (!ended.isEmpty()) {
            out = new ArrayList<Word>(ended);
            ended.clear();
        } else {
            out = flush();
        }
        return resultJson(out);
    }

    /** Everything heard and not yet fetched, the word under way included; then forgets it. */
    public String getFinalResult() {
        final List<Word> out = new ArrayList<Word>(ended);
        ended.clear();
        out.addAll(flush());
        return resultJson(out);
    }

    /** The words of the utterance under way, the one still being spoken included. */
    public String getPartialResult() {
        final List<Word> out = new ArrayList<Word>(current);
        if (open && voicedFrames >= MIN_WORD_FRAMES)
            out.add(nameSegment());
        final StringBuilder sb = new StringBuilder("{");
        if (partialWords)
            sb.append("\"partial_result\":").append(wordArray(out)).append(',');
        return sb.append("\"partial\":").append(JSONObject.quote(text(out))).append('}').toString();
    }

    /** Drops all words heard so far and the noise floor, which the next audio sets again; the clock goes on. */
    public void reset() {
        frames += lead.size();
        lead.clear();
        floorDb = Double.NaN;
        leadMin = Double.POSITIVE_INFINITY;
        leadMax = Double.NEGATIVE_INFINITY;
        open = false;
        segLen = 0;
        voicedFrames = 0;
        silentFrames = 0;
        current.clear();
        ended.clear();
    }

    /** Nothing to release: the stand-in holds no native resources. */
    @Override
    public void close() {
    }

    private double level(short[] f) {
        double sumSq = 0.0;
        for (short s : f) {
            final double v = s / 32768.0;
            sumSq += v * v;
        }
        return 20 * Math.log10(Math.max(1e-9, Math.sqrt(sumSq / frameLen)));
    }

    // One full frame; while the floor is unknown it waits in lead, then lead is replayed.
    private boolean processFrame() {
        if (!Double.isNaN(floorDb))
            return step(frame);
        final double level = level(frame);
        lead.add(frame.clone());
        leadMin = Math.min(leadMin, level);
        leadMax = Math.max(leadMax, level);
        if (leadMax - leadMin < ABOVE_FLOOR_DB && lead.size() < 200)
            return false;
        return resolveLead();
    }

    // Takes the quietest frame of lead as the floor and replays lead.
    private boolean resolveLead() {
        floorDb = leadMin;
        boolean endedNow = false;
        for (short[] f : lead)
            endedNow |= step(f);
        lead.clear();
        return endedNow;
    }

    // One frame: voice decision, noise floor, word and utterance boundaries.
    private boolean step(short[] f) {
        final double level = level(f);
        final boolean voiced = level > Math.max(floorDb + ABOVE_FLOOR_DB, MIN_DBFS);
        if (level < floorDb)
            floorDb = level;
        else
            floorDb += (level - floorDb) * FLOOR_RISE;

        boolean endedNow = false;
        if (voiced) {
            if (!open) {
                open = true;
                segLen = 0;
                segStart = frames;
                voicedFrames = 0;
            }
            append(f);
            lastVoiced = frames;
            voicedFrames++;
            silentFrames = 0;
        } else {
            silentFrames++;
            if (open) {
                append(f);
                if (silentFrames >= WORD_GAP_FRAMES)
                    closeSegment();
            }
            if (!open && !current.isEmpty() && silentFrames >= END_FRAMES) {
                ended.addAll(current);
                current.clear();
                endedNow = true;
            }
        }
        frames++;
        return endedNow;
    }

    private void append(short[] f) {
        if (segLen + frameLen > seg.length)
            seg = Arrays.copyOf(seg, seg.length * 2);
        System.arraycopy(f, 0, seg, segLen, frameLen);
        segLen += frameLen;
    }

    private void closeSegment() {
        open = false;
        if (voicedFrames >= MIN_WORD_FRAMES)
            current.add(nameSegment());
        segLen = 0;
    }

    // Ends the word under way and hands over the words of the utterance.
    private List<Word> flush() {
        if (!lead.isEmpty())
            resolveLead();
        if (open)
            closeSegment();
        final List<Word> out = new ArrayList<Word>(current);
        current.clear();
        return out;
    }

    // Names the open segment, trimmed after its last voiced frame.
    private Word nameSegment() {
        final int n = (int) (lastVoiced - segStart + 1) * frameLen;
        final double start = segStart * frameLen / (double) sampleRate;
        final double end = (lastVoiced + 1) * frameLen / (double) sampleRate;
        final double pitch = dominantPitch(n);
        final double share = Double.isNaN(pitch) ? 0.0 : toneShare(n, pitch);
        // Vosk gives [unk] under a grammar only when the grammar lists "[unk]". Here, a word with
        // no allowed pitch within 100 Hz is named [unk] whether or not a grammar was given.
        String best = "[unk]";
        double closeness = 1.0;
        double bestDistance = TOLERANCE_HZ;
        for (Map.Entry<String, Double> e : allowed.entrySet()) {
            final double distance = Math.abs(pitch - e.getValue());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = e.getKey();
                closeness = 1.0 - (distance / TOLERANCE_HZ) * (distance / TOLERANCE_HZ);
            }
        }
        return new Word(best, share * closeness, start, end);
    }

    // Duration-weighted median of the pitch between upward zero crossings (with hysteresis at
    // half the RMS, so noise near zero adds no crossings). NaN when there are none.
    private double dominantPitch(int n) {
        double sumSq = 0.0;
        for (int i = 0; i < n; i++)
            sumSq += (double) seg[i] * seg[i];
        final double h = 0.5 * Math.sqrt(sumSq / Math.max(1, n));
        final double maxPeriod = sampleRate / MIN_PITCH_HZ;
        final List<double[]> periods = new ArrayList<double[]>();
        boolean armed = false;
        double last = Double.NaN;
        for (int i = 1; i < n; i++) {
            if (seg[i] < -h) {
                armed = true;
            } else if (armed && seg[i - 1] < 0 && seg[i] >= 0) {
                final double t = (i - 1) + (double) -seg[i - 1] / (seg[i] - seg[i - 1]);
                if (!Double.isNaN(last) && t - last <= maxPeriod)
                    periods.add(new double[]{sampleRate / (t - last), t - last});
                last = t;
                armed = false;
            }
        }
        if (periods.isEmpty())
            return Double.NaN;
        periods.sort((a, b) -> Double.compare(a[0], b[0]));
        double total = 0.0;
        for (double[] p : periods) total += p[1];
        double acc = 0.0;
        for (double[] p : periods) {
            acc += p[1];
            if (acc >= total / 2) return p[0];
        }
        return periods.get(periods.size() - 1)[0];
    }

    // Share of the energy that a steady tone at the pitch explains, fitted per frame by least
    // squares (amplitude and phase free).
    private double toneShare(int n, double pitch) {
        final double w = 2 * Math.PI * pitch / sampleRate;
        final double[] cos = new double[frameLen];
        final double[] sin = new double[frameLen];
        for (int k = 0; k < frameLen; k++) {
            cos[k] = Math.cos(w * k);
            sin[k] = Math.sin(w * k);
        }
        double tone = 0.0;
        double total = 0.0;
        for (int b = 0; b + frameLen <= n; b += frameLen) {
            double cc = 0, ss = 0, cs = 0, xc = 0, xs = 0, xx = 0;
            for (int k = 0; k < frameLen; k++) {
                final double x = seg[b + k];
                cc += cos[k] * cos[k];
                ss += sin[k] * sin[k];
                cs += cos[k] * sin[k];
                xc += x * cos[k];
                xs += x * sin[k];
                xx += x * x;
            }
            final double det = cc * ss - cs * cs;
            total += xx;
            if (det <= 1e-9) continue;
            final double a = (xc * ss - xs * cs) / det;
            final double c = (xs * cc - xc * cs) / det;
            tone += Math.min(xx, Math.max(0.0, a * xc + c * xs));
        }
        return total > 0 ? tone / total : 0.0;
    }

    private String resultJson(List<Word> out) {
        final StringBuilder sb = new StringBuilder("{");
        if (words && !out.isEmpty())
            sb.append("\"result\":").append(wordArray(out)).append(',');
        // Vosk writes these fields indented over several lines. This stub, like getPartialResult,
        // writes them on one compact line. So the output matches Vosk's only when parsed as JSON,
        // not when compared as text.
        return sb.append("\"text\":").append(JSONObject.quote(text(out))).append('}').toString();
    }

    private static String wordArray(List<Word> out) {
        final StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < out.size(); i++) {
            final Word w = out.get(i);
            if (i > 0) sb.append(',');
            sb.append(String.format(Locale.ROOT,
                    "{\"conf\":%.6f,\"end\":%.6f,\"start\":%.6f,\"word\":%s}",
                    w.conf, w.end, w.start, JSONObject.quote(w.word)));
        }
        return sb.append(']').toString();
    }

    private static String text(List<Word> out) {
        final StringBuilder sb = new StringBuilder();
        for (Word w : out) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(w.word);
        }
        return sb.toString();
    }
}
