package app.bench

/**
 * Progress and results of the on-device benchmark: [total] steps are arms times clips,
 * [armName] and [currentClip] name what is being replayed, [results] holds the finished arms.
 */
data class BenchState(
    @JvmField val running: Boolean = false,
    @JvmField val total: Int = 0,
    @JvmField val done: Int = 0,
    @JvmField val armName: String = "",
    @JvmField val currentClip: String = "",
    @JvmField val results: List<ArmResult> = emptyList(),
    @JvmField val finishedAt: Long = 0L,
)
