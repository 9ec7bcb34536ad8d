package cn.garvetro.model

/**
 * Lists the editions available for a program, with an integer expire value.
 */
data class ProgramUrlData(
    val editions: List<Edition>,
    val expire: Int
)
