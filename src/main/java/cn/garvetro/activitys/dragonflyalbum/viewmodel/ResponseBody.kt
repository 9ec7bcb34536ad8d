package cn.garvetro.activitys.dragonflyalbum.viewmodel

// OkHttp 3 reads the body with body(); AwaitGet.kt reads it as the property of OkHttp 4.
internal val okhttp3.Response.body: okhttp3.ResponseBody? get() = body()
