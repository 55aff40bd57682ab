/*
 * One remote device, given by its Int id and a list of Int addresses. PostLinkage sends these as a
 * batch.
 */
package com.example.alexl.dvceicd.http.api

data class RemoteDevice(
    var addr: kotlin.collections.List<kotlin.Int>,var deviceId:kotlin.Int
)
