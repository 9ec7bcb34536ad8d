package cn.garvetro.model

/**
 * Carries a single status string, the data field of IsCollectBean.
 */
data class IsData(
    val status: String
)
