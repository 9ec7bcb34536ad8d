/*
 * Response envelope: error code and message around the program table.
 */
package cn.garvetro.model

data class Data(
    val `data`: DatapProgram,
    val errcode: Int,
    val errmsg: String
)
