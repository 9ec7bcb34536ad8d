package cn.garvetro.model

/**
 * Describes one program; only isPlaying can change, and it starts false.
 */
data class Program(
    val duration: Int, // 时长
    val id: Long,
    val playCount: Int, // 播放次数
    val title: String,
    var isPlaying: Boolean = false // 是否正在播放
)
