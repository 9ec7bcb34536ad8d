/*
 * Pairs one bitrate value with its list of URL strings.
 */
package cn.garvetro.model

data class QTRADIOData(
    val bitrate: Int,
    val urls: List<String>
)
