// Stand-in for org.vosk.Model (com.alphacephei:vosk-android): reads a stand-in model folder, its word list.
package org.vosk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A speech model folder. The stand-in model is the file {@code words.txt}: one word a line, then
 * the dominant pitch in Hz that names it (for example {@code enigma 600}).
 */
public class Model {
    // Word -> dominant pitch (Hz), in file order.
    final Map<String, Double> pitches = new LinkedHashMap<String, Double>();

    /**
     * Reads the model folder at {@code path}.
     *
     * @throws IOException when the folder has no readable word list
     */
    public Model(String path) throws IOException {
        File words = new File(path, "words.txt");
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(new FileInputStream(words), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 2) continue;
                try {
                    pitches.put(parts[0], Double.parseDouble(parts[1]));
                } catch (NumberFormatException e) {
                    throw new IOException("Bad line in " + words + ": " + line, e);
                }
            }
        }
        if (pitches.isEmpty())
            throw new IOException("No words in " + words);
    }
}
