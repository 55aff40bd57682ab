/*
 * Pairs a numeric device id with a share code string.
 */
package com.example.alexl.dvceicd.http.model

data class Content(val deviceid: Int, val shareCode: String)
