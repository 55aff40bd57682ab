package com.example.alexl.dvceicd.http.model

/**
 * Setters are private, so instances are filled only by deserialization.
 */
open class HttpData<T> {

    /** 返回码  */
    var code = 0
        private set

    /** 错误信息  */
    var message: String? = null
        private set

    /** 数据内容  */
    @get:JvmName("data") var data: T? = null
        private set

    /** For the callers that read it as a getter. */
    fun getData(): T? = data

    var timestamp: String? = null
        private set


    /**
     * Only an exact 200 counts as success, so other 2xx codes are treated as failures.
     */
    val isRequestSucceed: Boolean
        get() = code == 200

    /**
     * 是否 Token 验证失败
     */
    val isTokenFailure: Boolean
        get() = code == 401 || code == 403


}
