/*
 * Holds the two Vosk JSON grammars and the decoy word set that configure the detector's
 * recognizers. The constructor keeps the given references without checking or copying them, and
 * each getter returns the matching field, so a change made to a mutable set after construction is
 * seen through getDecoyWords.
 */
package grammar;

import java.util.Set;

/**
 * The grammars of the detector's recognizers, as Vosk JSON lists of phrases, and the decoy words.
 * Built by {@code app.reply.loadGrammar(context)}.
 */
public final class GrammarConfig {
    // Pass one with defences on: the wake word, the "hey" words, its look-alikes and [unk].
    public final String restrictedGrammar;
    // Pass one with defences off, and the verifier: every word of the model.
    public final String openGrammar;
    // The "hey" words: heard right before "enigma" they count as "hey"; leading an utterance
    // without "enigma" they reject it as absorbed by look-alikes.
    public final Set<String> decoyWords;

    public GrammarConfig(String restrictedGrammar, String openGrammar, Set<String> decoyWords) {
        this.restrictedGrammar = restrictedGrammar;
        this.openGrammar = openGrammar;
        this.decoyWords = decoyWords;
    }

    public final String getRestrictedGrammar() {
        return restrictedGrammar;
    }

    public final String getOpenGrammar() {
        return openGrammar;
    }

    public final Set<String> getDecoyWords() {
        return decoyWords;
    }
}
