/*
 * Broadcaster profile holding an avatar and a nickname.
 */
package cn.garvetro.model

data class Broadcaster(
    val avatar: String,
    val nickname: String
)
