/*
 * Immutable response pairing a device id with its share code.
 */
package com.example.alexl.dvceicd.model

data class GetShareCodeResp(
    // 设备id
    val deviceid: Int,
    // 分享码
    val shareCode: String
)
