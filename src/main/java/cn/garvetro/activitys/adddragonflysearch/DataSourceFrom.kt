/*
 * Holds three mutable source-name labels as strings in an annotation's companion object.
 */
package cn.garvetro.activitys.adddragonflysearch

annotation class DataSourceFrom {
    companion object {
        var xiMaLaYa: String = "喜马拉雅"
        var qingTing: String = "蜻蜓FM"
        var ZiYou: String = "自有"
    }
}
