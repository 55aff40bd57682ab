/*
 * Holds one user's permission flags for one device and is posted as a LiveEventBus event; every
 * flag defaults to false and both ids to 0.
 */
package com.example.alexl.dvceicd.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class MqttPerm(
    // 配置权限
    var conf: Boolean = false,
    // 设备权限
    var dev: Boolean = false,
    // 设备id
    var deviceId: Int = 0,
    // 运行权限
    var run: Boolean = false,
    // 短信权限
    var sms: Boolean = false,
    // 拨号权限
    var tel: Boolean = false,
    // 用户id
    var userId: Int = 0,
    // 报警权限
    var warn: Boolean = false
):LiveEvent
