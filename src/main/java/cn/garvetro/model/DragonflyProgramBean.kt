/*
 * Response holding a code, a message and a list of programs.
 */
package cn.garvetro.model

data class DragonflyProgramBean(
    val code: Int,
    val `data`: List<Program>,
    val msg: String
)
