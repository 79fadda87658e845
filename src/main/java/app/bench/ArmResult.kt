/*
 * Holds one arm's outcome and computes its metrics from results again on every call, by filtering
 * on the clip label. A clip whose label is neither 0 nor 1 counts as neither positive nor
 * negative.
 */
package app.bench

import app.hotword.WakeConfig

/**
 * One benchmark arm: the config it ran, its per-clip results, the audio replayed and the CPU time
 * it took. Label 1 clips are positives ("hey enigma"), label 0 clips negatives.
 */
data class ArmResult(
    @JvmField val config: WakeConfig,
    @JvmField val results: List<ClipResult>,
    @JvmField val audioSec: Double,
    @JvmField val cpuSec: Double,
) {
    /** The positive clips. */
    fun positives(): ArrayList<ClipResult> = results.filterTo(ArrayList()) { it.clip.label == 1 }

    /** The negative clips. */
    fun negatives(): ArrayList<ClipResult> = results.filterTo(ArrayList()) { it.clip.label == 0 }

    /** Recall: the share of positive clips that fired (0 when there are none). */
    fun recall(): Double {
        val positives = positives()
        // Worked: 8 positives of which 6 fired give 6 / 8 = 0.75. With no positives the method
        // returns 0.0 instead of dividing by zero.
        return if (positives.isEmpty()) 0.0 else positives.count { it.fired }.toDouble() / positives.size
    }

    /** False wakes: the negative clips that fired. */
    fun falseWakes(): Int = negatives().count { it.fired }
}
