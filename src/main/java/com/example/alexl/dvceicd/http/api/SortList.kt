/*
 * Pairs an Int register address with an Int sort position.
 */
package com.example.alexl.dvceicd.http.api

data class SortList(val regAddr: Int, val sort: Int)
