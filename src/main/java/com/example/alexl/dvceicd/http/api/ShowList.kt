/*
 * Pairs an Int register address with a Boolean show flag.
 */
package com.example.alexl.dvceicd.http.api

data class ShowList(val regAddr: Int, val show: Boolean)
