/*
 * Response wrapper that pairs a status code and message with one Data payload.
 */
package cn.garvetro.model

data class RadioProgramBeanKT(
    val code: Int,
    val `data`: Data,
    val msg: String
)
