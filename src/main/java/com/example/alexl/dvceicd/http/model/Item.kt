/*
 * A serializable pair of string key and value, both empty by default.
 */
package com.example.alexl.dvceicd.http.model

import java.io.Serializable

data class Item(
    var k: String = "",
    var v: String = "",
) : Serializable
