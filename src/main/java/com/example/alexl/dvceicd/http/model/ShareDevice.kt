/*
 * Immutable pair of an Action string and a Content value.
 */
package com.example.alexl.dvceicd.http.model

data class ShareDevice(
    val Action: String,
    val Content: Content
)
