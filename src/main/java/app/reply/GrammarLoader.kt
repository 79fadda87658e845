/*
 * Builds the detector's GrammarConfig. It reads the bundled word list, then serialises the
 * restricted and open vocabularies as JSON arrays of strings, in the order they are listed.
 */
package app.reply

import android.content.Context
import grammar.GrammarConfig
import org.json.JSONArray

// The wake word, the "hey" words said before it, and the words that sound like it.
private const val WAKE_WORD = "enigma"
private val HEY_WORDS = listOf("hey", "hi")
private val LOOK_ALIKES = listOf("emma", "enema", "minute")

/**
 * The detector's grammars: the restricted one (wake word, "hey" words, look-alikes and [unk]),
 * the open one (every word of the bundled model, from assets/model/words.txt) and the "hey" words
 * as decoys.
 */
fun loadGrammar(context: Context): GrammarConfig {
    // Keeps the first whitespace-separated token of each line and drops blank lines, which give an
    // empty token. useLines closes the reader once the list is built.
    val modelWords = context.assets.open("model/words.txt").bufferedReader().useLines { lines ->
        lines.map { it.trim().split(Regex("\\s+"))[0] }.filter { it.isNotEmpty() }.toList()
    }
    // Worked: this gives ["enigma","hey","hi","emma","enema","minute","[unk]"], with the wake word
    // always first.
    val restricted = JSONArray(listOf(WAKE_WORD) + HEY_WORDS + LOOK_ALIKES + "[unk]").toString()
    return GrammarConfig(restricted, JSONArray(modelWords).toString(), HEY_WORDS.toSet())
}
