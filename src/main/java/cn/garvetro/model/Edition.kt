/*
 * Holds one bitrate value and the list of URLs for it.
 */
package cn.garvetro.model

data class Edition(
    val bitrate: Int,
    val urls: List<String>
)
