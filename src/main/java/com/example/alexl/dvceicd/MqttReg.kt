package com.example.alexl.dvceicd

import com.example.alexl.dvceicd.model.RegItem
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * New register values of one device, from the broker's message/reg topic. Posted on LiveEventBus.
 */
data class MqttReg(
    var deviceId: Int,
    var regItems: List<RegItem>
) : LiveEvent
