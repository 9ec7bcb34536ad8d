package cn.garvetro.model

/**
 * 蜻蜓FMbean
 */
data class DragonflyAlbumDesc(
    val code: Int,
    val data: String,
    val msg: String
)
