package com.example.alexl.dvceicd.model

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 在线状态
 */
data class MqttStatus(
    // 日期时间
    val dateTime: String,
    // 设备id
    val deviceId: Int,
    // 是否在线
    val online: Boolean
):LiveEvent
