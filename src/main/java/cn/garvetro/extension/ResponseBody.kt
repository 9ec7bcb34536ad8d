package cn.garvetro.extension

// OkHttp 3 reads the body with body(); CommonFunction.kt reads it as the property of OkHttp 4.
@PublishedApi
internal val okhttp3.Response.body: okhttp3.ResponseBody? get() = body()
