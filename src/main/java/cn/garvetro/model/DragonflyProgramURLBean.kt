package cn.garvetro.model

// 节目播放地址接口返回数据
data class DragonflyProgramURLBean(
    val code: Int,
    val data: ProgramUrlData,
    val msg: String
)
