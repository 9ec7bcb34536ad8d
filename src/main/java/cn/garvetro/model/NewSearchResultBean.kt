package cn.garvetro.model

/**
 * Pairs an integer code and message with a SearchResultData payload.
 */
data class NewSearchResultBean(
    val code: Int,
    val data: SearchResultData,
    val msg: String
)
