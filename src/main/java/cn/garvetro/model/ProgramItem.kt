package cn.garvetro.model

/**
 * Describes one scheduled program with its broadcasters, channel, times and title.
 */
data class ProgramItem(
    val broadcasters: List<Broadcaster>,
    val channel_id: Int,
    val duration: Int,
    val end_time: String,
    val program_id: Int,
    val start_time: String,
    val title: String,
    @Transient var isCurrentPlay: Boolean = false,
    @Transient var programStateStr: String,
    @Transient var isZhiBoPlaying: Boolean = false
)
