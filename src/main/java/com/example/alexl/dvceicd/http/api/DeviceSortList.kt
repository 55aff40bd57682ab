/*
 * Immutable pairing of an item id with its sort position, compared by value.
 */
package com.example.alexl.dvceicd.http.api

data class DeviceSortList(val id: Int, val sort: Int)
