package cn.garvetro.model

/**
 * One page of search results: the albums and stations that match.
 */
data class SearchResultData(
    val albums: List<Album>?,
    val radios: List<Radio>?
)
