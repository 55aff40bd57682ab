/*
 * LiveEventBus event with a device's id, name, warning flag and RegItem list.
 */
package com.example.alexl.dvceicd.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class MqttWarn(
    // 设备id
    var deviceId: Int,
    // 设备名称
    var deviceName: String,
    var isWarn: Boolean,
    var regItems: List<RegItem>
) :LiveEvent
