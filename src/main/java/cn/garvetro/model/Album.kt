/*
 * Album record with cover, description, play and program counts.
 */
package cn.garvetro.model

data class Album(
    val cover: String,
    val description: String,
    val id: Long,
    val playCount: Int,
    val programCount: Int,
    val source: String,
    val title: String
)
