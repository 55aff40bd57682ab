package com.example.alexl.dvceicd.http.model

import com.example.alexl.dvceicd.other.AppConfig
import com.hjq.http.config.IRequestServer

/**
 * The app's backend: AppConfig.hostUrl; bodies go as JSON unless a request says otherwise.
 */
class RequestServer : IRequestServer {

    /**
     * The host is read on every call and is not cached here.
     */
    override fun getHost(): String = AppConfig.hostUrl
}
