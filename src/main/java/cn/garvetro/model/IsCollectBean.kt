package cn.garvetro.model

/**
 * Pairs an integer code and message with an IsData payload.
 */
data class IsCollectBean(
    val code: Int,
    val data: IsData,
    val msg: String
)
