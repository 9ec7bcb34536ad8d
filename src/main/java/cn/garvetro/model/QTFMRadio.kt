/*
 * Response wrapper that pairs a status code and message with a list of QTRADIOData entries.
 */
package cn.garvetro.model

data class QTFMRadio(
    val code: Int,
    val data: List<QTRADIOData>,
    val msg: String
)
