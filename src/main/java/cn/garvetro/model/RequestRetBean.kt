package cn.garvetro.model

/**
 * Answer of a request that returns no data; code 0 means done.
 */
data class RequestRetBean(
    val code: Int,
    val msg: String?
)
