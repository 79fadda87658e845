package app.bench

/** One clip replayed through one arm: whether the wake fired, and why (or why not). */
data class ClipResult(
    @JvmField val clip: WakeWordBenchmark.Clip,
    @JvmField val fired: Boolean,
    @JvmField val note: String,
)
