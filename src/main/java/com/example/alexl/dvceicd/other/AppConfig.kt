package com.example.alexl.dvceicd.other

/**
 * desc   : app配置管理
 */
object AppConfig {

    /**
     * 是否debug模式
     */
    val isDebug: Boolean
        get() = false

    /**
     * 是否输出日志
     */
    val isLogEnable: Boolean
        get() = false

    /**
     * app包名
     */
    val packageName: String
        get() = "com.example.alexl.dvceicd"

    /**
     * build类型
     */
    val buildType: String
        get() = "release"

    /**
     * 主域名地址 (the system property "dvceicd.host" points it at another server)
     */
    val hostUrl: String
        get() = System.getProperty("dvceicd.host", "https://api.portal.example/portal/rest/1.0/")

    /**
     * MQTT broker (the system property "dvceicd.mqtt" points it at another broker)
     */
    val mqttUrl: String
        get() = System.getProperty("dvceicd.mqtt", "tcp://mqtt.broker.example:1883")

    /**
     * bugly异常收集平台id
     */
    val buglyId: String
        get() = "YOUR_BUGLY_APP_ID"

    /**
     * versionName
     */
    val versionName: String
        get() = "4.1.42"

    /**
     * versionCode
     */
    val versionCode: Int
        get() = 230



}
