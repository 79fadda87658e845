/*
 * Builds the test clips as 16 kHz PCM16 samples from text recipes. A recipe is a list of
 * word:seconds tokens, where "_" is silence and each word is a sine tone at the pitch that
 * words.txt gives it. A recipe of the form name+V first builds the named clip and then adds seeded
 * white noise of volume V. read pads every clip with 0.5 s of silence before and 1.0 s after.
 */
package testutil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The test clips, made as the README says: each spoken word a steady tone at its pitch from the model's
 * words.txt, words parted by silence, 0.5 s of silence before and 1.0 s after, 16 kHz mono PCM16.
 */
public final class Wav {
    /**
     * Maps a clip name to its recipe; a noisy recipe names another clip rather than listing words.
     */
    private static final Map<String, String> CLIPS = new HashMap<>();

    static {
        CLIPS.put("hey_enigma", "hey:0.25 _:0.15 enigma:0.45");
        CLIPS.put("enigma", "enigma:0.45");
        CLIPS.put("hey_emma", "hey:0.25 _:0.15 emma:0.45");
        CLIPS.put("hey_enema", "hey:0.25 _:0.15 enema:0.45");
        CLIPS.put("hey_in_a_minute", "hey:0.25 _:0.15 minute:0.45");
        CLIPS.put("heyenigma_fused", "hey:0.30 enigma:0.45");
        CLIPS.put("hey_enigma_short", "hey:0.25 _:0.15 enigma:0.20");
        CLIPS.put("hey_enigma_twice", "hey:0.25 _:0.15 enigma:0.45 _:0.4 hey:0.25 _:0.15 enigma:0.45");
        CLIPS.put("hey_enigma_what_time_is_it",
                "hey:0.25 _:0.15 enigma:0.45 _:0.3 what:0.3 _:0.15 time:0.3 _:0.15 is:0.3 _:0.15 it:0.3");
        CLIPS.put("tell_me_a_joke", "tell:0.3 _:0.15 me:0.3 _:0.15 a:0.3 _:0.15 joke:0.3");
        CLIPS.put("silence", "_:1.5");
        CLIPS.put("hey_enigma_noisy", "hey_enigma+0.05");
        CLIPS.put("hey_enigma_noisier", "hey_enigma+0.15");
        CLIPS.put("hey_enigma_very_noisy", "hey_enigma+0.3");
    }

    private Wav() {
    }

    /** The samples of the named clip; a name ending in +V is mixed with white noise of volume V. */
    public static short[] read(String name) throws IOException {
        // An unknown name gives a null recipe and fails with a NullPointerException on the next
        // line.
        String recipe = CLIPS.get(name);
        if (recipe.contains("+")) {
            short[] clean = read(recipe.substring(0, recipe.indexOf('+')));
            double volume = Double.parseDouble(recipe.substring(recipe.indexOf('+') + 1));
            // A fixed seed, so the noisy clips are the same on every run.
            Random random = new Random(7);
            for (int i = 0; i < clean.length; i++) {
                // Adds uniform noise in ±volume × 32767; at 0.05 that is up to about ±1638,
                // clamped so the sum stays within the short range.
                double mixed = clean[i] + (random.nextDouble() * 2 - 1) * volume * 32767;
                clean[i] = (short) Math.max(-32768, Math.min(32767, mixed));
            }
            return clean;
        }
        Map<String, Double> pitches = new HashMap<>();
        // The path is relative to the working directory; each line gives the word first and its
        // pitch second, and any further columns are ignored.
        try (BufferedReader in = new BufferedReader(new FileReader("src/main/assets/model/words.txt"))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] parts = line.trim().split("\\s+");
                pitches.put(parts[0], Double.parseDouble(parts[1]));
            }
        }
        String[] parts = ("_:0.5 " + recipe + " _:1.0").split(" ");
        int total = 0;
        for (String part : parts) {
            // For example, hey_enigma gives 8000 + 4000 + 2400 + 7200 + 16000 = 37600 samples,
            // which is 2.35 s.
            total += (int) Math.round(Double.parseDouble(part.split(":")[1]) * 16000);
        }
        short[] samples = new short[total];
        int at = 0;
        for (String part : parts) {
            String word = part.split(":")[0];
            int n = (int) Math.round(Double.parseDouble(part.split(":")[1]) * 16000);
            // Silence tokens leave the zeros of the new array in place; a word missing from
            // words.txt makes pitches.get return null and throws.
            for (int i = 0; i < n && !word.equals("_"); i++) {
                // Half of full scale, and i restarts at 0 for every word, so each tone begins at
                // phase zero.
                samples[at + i] = (short) Math.round(0.5 * 32767 * Math.sin(2 * Math.PI * pitches.get(word) * i / 16000));
            }
            at += n;
        }
        return samples;
    }
}
